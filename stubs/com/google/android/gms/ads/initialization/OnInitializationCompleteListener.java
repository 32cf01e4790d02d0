// Stand-in for Google Mobile Ads OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /** Initialization completed. */
    void if__2();
}
