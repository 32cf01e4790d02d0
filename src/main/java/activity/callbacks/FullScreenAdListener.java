/*
 * Full-screen ad callback whose mode selects both the type of target and what each callback does.
 * Mode 0 drives the splash screen's ad, mode 1 forwards to a mediation interstitial listener, mode
 * 2 serves the ad held by a PreferenceStore, and the remaining modes handle an interstitial shown
 * over an Activity. try_ sets a flag on PreferenceStore: enabled false, suppressed true, or
 * inProgress true. for_ restores that flag, dismisses the loading dialog and requests a new ad,
 * while new_ dismisses the dialog without that full restart.
 */
package activity.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import ads.AdManager;
import ads.PreferenceStore;
import app.support.AdsHelper;
import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.SplashActivity;

public final class FullScreenAdListener extends FullScreenContentCallback {
    /**
     * Chooses the branch in each callback and so the cast applied to target: a TaskRunner with a
     * SplashActivity payload for 0, a MediationInterstitialListener for 1, a TaskRunner with a
     * PreferenceStore payload for 2, and an Activity otherwise.
     */
    public final int mode;
    public final Object target;

    /**
     * Adapter form, always mode 1; only the listener is kept and the adapter argument is not
     * stored.
     */
    public FullScreenAdListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        super();
        this.mode = 1;
        this.target = listener;
    }

    private final void noOp() {
    }

    @Override
    public final void for_() {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // enabled comes back to true here after try_ set it to false.
                PreferenceStore.getInstance().enabled = true;
                AnalyticsLogger.logAnalyticsEvent(null, "sp_open_app_ad_closed");
                TaskRunner adHolder = (TaskRunner) obj;
                SplashActivity splashActivity = (SplashActivity) adHolder.payload;
                Handler handler = SplashActivity.handler;
                splashActivity.dismissProgressDialog();
                ((SplashActivity) adHolder.payload).adRequested = true;
                AdManager.loadInterstitialAd((SplashActivity) adHolder.payload);
                ((SplashActivity) adHolder.payload).navigateNext();
                return;
            case 1:
                ((MediationInterstitialListener) obj).throw_();
                return;
            case 2:
                TaskRunner adHolder2 = (TaskRunner) obj;
                ((PreferenceStore) adHolder2.payload).dismissLoadingDialog();
                ((PreferenceStore) adHolder2.payload).appOpenAd = null;
                PreferenceStore.suppressed = false;
                ((PreferenceStore) adHolder2.payload).loadAd();
                return;
            default:
                // The stored interstitialCallback runs first. The ad reference and
                // interstitialRequested are then cleared before loadInterstitialAd requests the
                // next ad for the same activity.
                AdManager.interstitialCallback.invoke();
                Activity activity = (Activity) obj;
                AdManager.dismissLoadingDialog(activity);
                AdManager.interstitialAd = null;
                AdManager.interstitialRequested = false;
                AdManager.loadInterstitialAd(activity);
                PreferenceStore.getInstance().inProgress = false;
                return;
        }
    }

    @Override
    public void if__2() {
        switch (this.mode) {
            case 2:
                // Only mode 2 reports an impression, tagged with the PreferenceStore's current
                // activity and a fixed ad unit string.
                AdsHelper.logAdImpression(((PreferenceStore) ((TaskRunner) this.target).payload).currentActivity,
                        "ca-app-pub-0000000000000000/0000000000");
                return;
            default:
                return;
        }
    }

    @Override
    public void new_() {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                AnalyticsLogger.logAnalyticsEvent(null, "sp_open_app_ad_failed_to_show");
                TaskRunner adHolder = (TaskRunner) obj;
                SplashActivity splashActivity = (SplashActivity) adHolder.payload;
                Handler handler = SplashActivity.handler;
                splashActivity.dismissProgressDialog();
                // Unlike for_, this mode 0 path neither sets adRequested nor calls navigateNext.
                AdManager.loadInterstitialAd((SplashActivity) adHolder.payload);
                return;
            case 2:
                ((PreferenceStore) ((TaskRunner) obj).payload).dismissLoadingDialog();
                return;
            case 3:
                // Only mode 3 is matched here, so modes above 3, which share for_'s default
                // branch, do nothing in new_. Mode 3 clears the same state as in for_ but requests
                // no replacement ad.
                AdManager.interstitialCallback.invoke();
                AdManager.dismissLoadingDialog((Activity) obj);
                AdManager.interstitialAd = null;
                AdManager.interstitialRequested = false;
                PreferenceStore.getInstance().inProgress = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void try_() {
        switch (this.mode) {
            case 0:
                PreferenceStore.getInstance().enabled = false;
                AnalyticsLogger.logAnalyticsEvent(null, "sp_open_app_ad_opened");
                return;
            case 1:
                ((MediationInterstitialListener) this.target).volatile_();
                return;
            case 2:
                PreferenceStore.suppressed = true;
                return;
            default:
                // The default covers mode 3 and above. inProgress stays true until for_ resets it,
                // or new_ does for mode 3.
                PreferenceStore.getInstance().inProgress = true;
                SharedPreferences sharedPreferences = App.preferences;
                SystemClock.elapsedRealtime();
                return;
        }
    }

    /**
     * General form: the caller must pass a target whose type matches the mode, since every
     * callback casts it without checking.
     */
    public FullScreenAdListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
