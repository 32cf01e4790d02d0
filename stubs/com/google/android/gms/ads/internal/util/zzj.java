// Stand-in for the Google Mobile Ads settings store.
package com.google.android.gms.ads.internal.util;

public class zzj {
    public boolean updateTimeouts;

    /** Sets whether timeouts are refreshed. */
    public void case_(boolean update) {
        this.updateTimeouts = update;
    }
}
