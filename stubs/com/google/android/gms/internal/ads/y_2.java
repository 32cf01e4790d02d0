// Stand-in for the ads SDK's time window (milliseconds).
package com.google.android.gms.internal.ads;

public final class y_2 {
    public final long millis;

    public y_2(long millis) {
        this.millis = millis;
    }
}
