// Stand-in for Google Mobile Ads NativeAd.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.e8;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(e8 nativeAd);
    }
}
