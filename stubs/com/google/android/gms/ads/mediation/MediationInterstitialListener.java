// Stand-in for Google Mobile Ads mediation MediationInterstitialListener.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    /** Ad closed. */
    void throw_();

    /** Ad opened. */
    void volatile_();
}
