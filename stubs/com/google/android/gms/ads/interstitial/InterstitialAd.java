// Stand-in for Google Mobile Ads InterstitialAd: a load reports no fill, so no interstitial is ever held.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback callback) {
        // Always reports NO_FILL on the main looper here, whereas Google Mobile Ads requests an ad
        // and may load one.
        LoadAdError.postNoFill(new LoadAdError.Callback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** Sets the full-screen content callback. */
    public abstract void try_(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /** Sets the paid event listener. */
    public abstract void else_(OnPaidEventListener listener);

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();
}
