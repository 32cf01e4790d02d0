/*
 * Clears one AdManager native-ad cache slot and resets that slot's paired flag when the ad fails
 * to load, choosing the slot by the index given at construction.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdResetListener extends AdListener {
    public final int adIndex;

    public AdResetListener(int i) {
        this.adIndex = i;
    }

    private final void ignoreLoadError(LoadAdError loadAdError) {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Index 0 clears cache D and splashLoaded, 1 clears C and nativeShown, 2 clears A and
        // bannerReady, 3 clears B and nativeAdReady. This mapping differs from
        // NativeAdLoadListener, whose index 0 fills cache B. Any other index changes nothing.
        switch (this.adIndex) {
            case 0:
                AdManager.nativeAdCacheD = null;
                AdManager.splashLoaded = false;
                return;
            case 1:
                AdManager.nativeAdCacheC = null;
                AdManager.nativeShown = false;
                return;
            case 2:
                AdManager.nativeAdCacheA = null;
                AdManager.bannerReady = false;
                return;
            case 3:
                AdManager.nativeAdCacheB = null;
                AdManager.nativeAdReady = false;
                return;
            default:
                return;
        }
    }
}
