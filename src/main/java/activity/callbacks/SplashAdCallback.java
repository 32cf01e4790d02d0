/*
 * Reacts to the splash screen's app-open ad load. On success it stores the ad and replaces the
 * progress dialog with a new LoadingDialog. It then schedules TaskRunner mode 0 after 800 ms and
 * attaches an AdClickListener (mode 4). On failure it falls back to AdManager.loadInterstitialAd.
 * Each outcome is logged as an analytics event.
 */
package activity.callbacks;

import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdManager;
import ads.LoadingDialog;

import listeners.AdClickListener;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.activity.SplashActivity;

public final class SplashAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AnalyticsLogger.logAnalyticsEvent(null, "sp_open_app_ad_loaded");
        SplashActivity activity = this.activity;
        activity.appOpenAd = appOpenAd;
        // The old dialog is dismissed before the new one is assigned, so only one stays on screen.
        activity.dismissProgressDialog();
        activity.progressDialog = new LoadingDialog(activity);
        activity.progressDialog.show();
        new Handler().postDelayed(new TaskRunner(activity, 0), 800L);
        appOpenAd.else_(new AdClickListener(this, 4, appOpenAd));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        SplashActivity activity = this.activity;
        AdManager.loadInterstitialAd(activity);
        AnalyticsLogger.logAnalyticsEvent(null, "sp_open_app_ad_failed_to_loaded");
    }
}
