// Stand-in for Play Billing's internal completer: set flag (try_), future holder (for_) and tag.
package com.google.android.gms.internal.play_billing;

public final class lPT9_2 {
    public boolean try_;
    public a for_;
    public Object if__2;
    public Object new_;
}
