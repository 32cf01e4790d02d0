// Stand-in for the ads SDK's video timing statistics.
package com.google.android.gms.internal.ads;

public final class z1_2 {
    /** Timing started. */
    public boolean try_;
    /** Start time. */
    public long if__2;
    /** End time. */
    public long for_;
    /** Last stored value, -1 when none. */
    public long new_ = -1L;
}
