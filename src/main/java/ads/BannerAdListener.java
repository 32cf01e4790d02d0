/*
 * Handles banner ad events for PreviewActivity. Every callback logs an analytics event, and
 * default_ also passes the activity and placement to AdsHelper. this_ hides the ad container,
 * shows the loading view when there is one, and attaches a paid-event listener to the AdView.
 * Nothing here is cached, so the listener only touches the views and activity given to its
 * constructor.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import app.media2.AnalyticsLogger;
import app.support.AdsHelper;

import listeners.AdClickListener;

import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class BannerAdListener extends AdListener {
    public final ViewGroup adContainer;
    public final ViewGroup loadingView;
    public final AdView adView;
    public final PreviewActivity activity;
    public final String adPlacement;

    public BannerAdListener(ViewGroup adContainer, ViewGroup viewGroup, AdView adView, PreviewActivity previewActivity, String str) {
        this.adContainer = adContainer;
        this.loadingView = viewGroup;
        this.adView = adView;
        this.activity = previewActivity;
        this.adPlacement = str;
    }

    @Override
    public final void catch_() {
        AnalyticsLogger.logAnalyticsEvent(null, "banner_ad_open");
    }

    @Override
    public final void default_() {
        AnalyticsLogger.logAnalyticsEvent(null, "banner_ad_clicked");
        // The placement string from the constructor goes to AdsHelper together with the activity.
        AdsHelper.onBannerClicked(this.activity, this.adPlacement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AnalyticsLogger.logAnalyticsEvent(null, "banner_ad_failed_to_load");
    }

    @Override
    public final void if__2() {
        AnalyticsLogger.logAnalyticsEvent(null, "banner_ad_closed");
    }

    @Override
    public final void this_() {
        AnalyticsLogger.logAnalyticsEvent(null, "banner_ad_load");
        // 8 is View.GONE, so the container is removed from layout while the loading view is made
        // visible with 0, View.VISIBLE.
        this.adContainer.setVisibility(8);
        View view = this.loadingView;
        // loadingView may be null, and then only the container is hidden.
        if (view != null) {
            view.setVisibility(0);
        }
        PreviewActivity previewActivity = this.activity;
        BaseAdView baseAdView = this.adView;
        // AdClickListener gets the activity, the code 10 and this AdView. The listener is set
        // again each time this_ runs.
        baseAdView.setOnPaidEventListener(new AdClickListener(previewActivity, 10, baseAdView));
    }
}
