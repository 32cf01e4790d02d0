/*
 * Stores a loaded native ad in one of four AdManager cache slots, sets that slot's flag to true
 * and hands the ad a PaidEventListener. The slot is chosen by the index given at construction, and
 * the listener carries the same activity, placement and ad.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.e8;

import video.collage.maker.mix.merge.activity.SplashActivity;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final int adIndex;
    public final SplashActivity activity;
    public final String placement;

    public NativeAdLoadListener(SplashActivity splashActivity, String str, int i) {
        this.adIndex = i;
        this.activity = splashActivity;
        this.placement = str;
    }

    @Override
    public final void onNativeAdLoaded(e8 nativeAd) {
        // Index 0 fills cache B, 1 fills D, 2 fills C, and any other value fills A. The code
        // passed to PaidEventListener is 0, 2, 1 and 3 respectively, so every index from 3 upward
        // shares slot A.
        switch (this.adIndex) {
            case 0:
                AdManager.nativeAdCacheB = nativeAd;
                AdManager.nativeAdReady = true;
                nativeAd.break_(new PaidEventListener(this.activity, this.placement, nativeAd, 0));
                return;
            case 1:
                AdManager.nativeAdCacheD = nativeAd;
                AdManager.splashLoaded = true;
                nativeAd.break_(new PaidEventListener(this.activity, this.placement, nativeAd, 2));
                return;
            case 2:
                AdManager.nativeAdCacheC = nativeAd;
                AdManager.nativeShown = true;
                nativeAd.break_(new PaidEventListener(this.activity, this.placement, nativeAd, 1));
                return;
            default:
                AdManager.nativeAdCacheA = nativeAd;
                AdManager.bannerReady = true;
                SplashActivity activity = this.activity;
                String placement = this.placement;
                nativeAd.break_(new PaidEventListener(activity, placement, nativeAd, 3));
                return;
        }
    }
}
