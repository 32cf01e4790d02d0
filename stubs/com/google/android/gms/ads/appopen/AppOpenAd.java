// Stand-in for Google Mobile Ads AppOpenAd: a load reports no fill, so no app-open ad is ever held.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, final AppOpenAdLoadCallback callback) {
        // Every load here fails with NO_FILL on the main looper, unlike Google Mobile Ads, which
        // requests an ad and can deliver one via onAdLoaded.
        LoadAdError.postNoFill(new LoadAdError.Callback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** Same as load. */
    public static void new_(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        load(context, adUnitId, adRequest, callback);
    }

    /** Sets the full-screen content callback. */
    public abstract void case_(FullScreenContentCallback callback);

    /** Shows the ad. */
    public abstract void goto_(Activity activity);

    /** Sets the paid event listener. */
    public abstract void else_(OnPaidEventListener listener);

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
