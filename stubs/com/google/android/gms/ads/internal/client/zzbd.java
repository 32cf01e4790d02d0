// Stand-in for the Google Mobile Ads ad listener wrapper.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.LoadAdError;

public abstract class zzbd {
    /** Ad failed to load. */
    public void for_(LoadAdError error) {
    }

    /** Ad loaded. */
    public void this_() {
    }
}
