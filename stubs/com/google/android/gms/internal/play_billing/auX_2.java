// Stand-in for Play Billing's parcel helper constants.
package com.google.android.gms.internal.play_billing;

public final class auX_2 {
    public static final int if__2 = 0;
}
