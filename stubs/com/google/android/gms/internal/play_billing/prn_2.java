// Stand-in for Play Billing's internal immutable list type.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class prn_2 extends AbstractList {
}
