/*
 * Picks, by kind, the activity a paid event belongs to. It then hands the event, the ad unit id
 * and the value if__2 gives for the response info to AdsHelper.logPaidEvent. host and ad are cast
 * according to kind, so a listener built with a mismatched pair throws ClassCastException at its
 * first event.
 */
package listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import activity.callbacks.SplashAdCallback;
import ads.AppOpenCallback;
import app.consent.ConsentController;
import app.support.AdsHelper;

/**
 * Paid-event listener of a full-screen or banner ad; kind says what host and ad are. 4: the splash
 * app-open ad (host SplashAdCallback), 5: the resume app-open ad (host AppOpenCallback), 10: the
 * preview banner (host the activity, ad a BaseAdView), 11: an interstitial (host the activity).
 * 18: continuation after the consent info and form loads (host the ConsentController, ad the
 * chained task): a failed chain schedules a retry.
 */
public final class AdClickListener implements OnPaidEventListener, Continuation {
    public final int kind;
    public final Object host;
    public final Object ad;

    public AdClickListener(Object host, int kind, Object ad) {
        this.kind = kind;
        this.host = host;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Only 4, 5 and 10 have their own branches. Every other kind, 11 included, takes the
        // interstitial branch.
        switch (this.kind) {
            case 4: {
                AppOpenAd appOpenAd = (AppOpenAd) this.ad;
                // For the splash ad, the activity comes from the SplashAdCallback host.
                AdsHelper.logPaidEvent(((SplashAdCallback) this.host).activity, adValue, appOpenAd.getAdUnitId(),
                        adapterOf(appOpenAd.getResponseInfo()));
                return;
            }
            // For the resume ad, the owner's currentActivity is read when the event arrives, so it
            // is whichever activity is current at that moment.
            case 5: {
                AppOpenAd appOpenAd = (AppOpenAd) this.ad;
                AdsHelper.logPaidEvent(((AppOpenCallback) this.host).owner.currentActivity, adValue,
                        appOpenAd.getAdUnitId(), adapterOf(appOpenAd.getResponseInfo()));
                return;
            }
            case 10: {
                BaseAdView adView = (BaseAdView) this.ad;
                AdsHelper.logPaidEvent((Activity) this.host, adValue, adView.getAdUnitId(), adapterOf(adView.getResponseInfo()));
                return;
            }
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) this.ad;
                AdsHelper.logPaidEvent((Activity) this.host, adValue, interstitialAd.getAdUnitId(),
                        adapterOf(interstitialAd.getResponseInfo()));
                return;
            }
        }
    }

    /**
     * The task passed in is not read. Success is judged on the task stored in ad at construction.
     * On success nothing else happens, and the continuation always completes with null.
     */
    @Override
    public final Object then(Task task) {
        // 18: the consent loads ended
        if (!((Task) this.ad).isSuccessful()) {
            ((ConsentController) this.host).scheduleRetry();
        }
        return null;
    }

    private static String adapterOf(ResponseInfo responseInfo) {
        // A missing response info gives null rather than a call on it.
        return responseInfo == null ? null : responseInfo.if__2();
    }
}
