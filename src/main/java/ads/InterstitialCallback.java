/*
 * Receives the interstitial load result for AdManager.loadInterstitialAd and publishes it through
 * AdManager's static fields. On either outcome it sends message 1004 to SplashActivity.handler
 * when that handler exists, so the splash screen hears back whether or not an ad loaded.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import listeners.AdClickListener;

import video.collage.maker.mix.merge.activity.SplashActivity;

public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd o) {
        InterstitialAd interAd = (InterstitialAd) o;
        AdManager.interstitialAd = interAd;
        // The flag stays set while an ad is held. loadInterstitialAd also checks interstitialAd,
        // so no new request starts until that field is cleared.
        AdManager.interstitialRequested = true;
        Log.i("InterstitialAd", "onAdLoaded");
        final Handler finish = SplashActivity.handler;
        if (finish != null) {
            finish.sendEmptyMessage(1004);
        }
        interAd.else_(new AdClickListener(this.activity, 11, interAd));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.toString();
        AdManager.interstitialAd = null;
        // Clearing both fields lets the next loadInterstitialAd call retry.
        AdManager.interstitialRequested = false;
        final Handler finish = SplashActivity.handler;
        if (finish != null) {
            finish.sendEmptyMessage(1004);
        }
        return;
    }
}
