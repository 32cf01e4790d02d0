// Stand-in for the ads SDK's uptime holder.
package com.google.android.gms.internal.ads;

public final class p1 {
    /** Uptime in milliseconds when created. */
    public final long if__2;

    public p1(long uptime) {
        this.if__2 = uptime;
    }
}
