// Stand-in for Play Billing's internal holder of a completer's future (finally_).
package com.google.android.gms.internal.play_billing;

public final class a {
    public LPT9_2 finally_;
}
