// Stand-in for Google Mobile Ads FullScreenContentCallback; callbacks under the names the app overrides.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Dismissed. */
    public void for_() {
    }

    /** Impression. */
    public void if__2() {
    }

    /** Failed to show. */
    public void new_() {
    }

    /** Shown. */
    public void try_() {
    }
}
