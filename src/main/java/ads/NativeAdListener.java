/*
 * Per-request native ad load listener created by AdManager.requestNativeAd. It keeps the activity,
 * unit id, shimmer, target container and layout, so the ad can be bound into them when it arrives.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.e8;

import app.tasks.AdEventTask;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final String adId;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewGroup startAd;
    public final int layoutId;

    public NativeAdListener(Activity activity, String adId, ShimmerFrameLayout shimmerLayout, ViewGroup startAd, int layoutId) {
        this.activity = activity;
        this.adId = adId;
        this.shimmerLayout = shimmerLayout;
        this.startAd = startAd;
        this.layoutId = layoutId;
    }

    @Override
    public final void onNativeAdLoaded(e8 unifiedNativeAd) {
        // Before binding, break_ receives an AdEventTask built from the activity, the unit id, the
        // loaded ad and code 7.
        unifiedNativeAd.break_(new AdEventTask(this.activity, this.adId, unifiedNativeAd, 7));
        AdManager.populateNativeAdView(this.activity, unifiedNativeAd, this.shimmerLayout, this.startAd, this.layoutId);
    }
}
