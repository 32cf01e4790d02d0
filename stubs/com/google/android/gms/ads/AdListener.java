// Stand-in for Google Mobile Ads AdListener; callbacks under the names the app's listeners override.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Ad closed. */
    public void if__2() {
    }

    /** Ad failed to load. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Ad loaded. */
    public void this_() {
    }

    /** Ad opened. */
    public void catch_() {
    }

    /** Ad clicked. */
    public void default_() {
    }
}
