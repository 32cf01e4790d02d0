// Stand-in for Play Billing's internal future that a completer fills.
package com.google.android.gms.internal.play_billing;

public final class LPT9_2 extends LpT9_2 {
}
