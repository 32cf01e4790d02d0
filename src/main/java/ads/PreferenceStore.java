/*
 * Process-wide singleton that loads and shows an app-open ad when the ON_START lifecycle event
 * fires. Activity lifecycle callbacks keep currentActivity pointing at the activity most recently
 * started or resumed. On start, onStart either reloads through loadAd, when the ad is missing,
 * older than four hours or suppressed, or shows a full-screen LoadingDialog and schedules a
 * TaskRunner 800 ms later. The preference appopen_resume, which defaults to true, turns both paths
 * off.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import activity.callbacks.TaskRunner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import video.collage.maker.mix.merge.App;

public final class PreferenceStore implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * While true, onStart always calls loadAd instead of showing the cached ad.
     */
    public static boolean suppressed;
    public static volatile PreferenceStore instance;
    public LoadingDialog loadingDialog;
    public AppOpenCallback loadCallback;
    public Activity currentActivity;
    public App application;
    public AppOpenAd appOpenAd;
    /**
     * Class objects whose names are compared with the current activity's class in onStart. A match
     * skips both showing and loading.
     */
    public final ArrayList excludedActivities;
    public boolean enabled;
    /**
     * Compared with the current time against 14400000 ms to decide whether the cached ad is stale.
     */
    public long loadTime;

    /**
     * While true, onStart does nothing.
     */
    public boolean inProgress;

    {
        this.appOpenAd = null;
        this.loadTime = 0L;
        this.enabled = true;
        this.inProgress = false;
        this.excludedActivities = new ArrayList();
    }

    /**
     * Both the synchronized method and the inner block lock the class object, so getInstance
     * creates at most one instance.
     */
    public static synchronized PreferenceStore getInstance() {
        PreferenceStore preferenceStore;
        synchronized (PreferenceStore.class) {
            if (instance == null) {
                instance = new PreferenceStore();
            }
            preferenceStore = instance;
        }
        return preferenceStore;
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            // Any exception from dismiss is printed and ignored, and loadingDialog keeps its
            // reference.
            try {
                this.loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadAd() {
        SharedPreferences sharedPreferences = App.preferences;
        // checkNotNull throws if App.preferences is still null, so the preferences must be
        // initialised before loadAd or onStart runs.
        Intrinsics.checkNotNull(sharedPreferences);
        if (!sharedPreferences.getBoolean("appopen_resume", true)) {
            return;
        }
        // A loaded ad is kept for four hours
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L) {
            return;
        }
        // A new AppOpenCallback wrapping this store is made for each request and replaces the
        // previous one in loadCallback.
        this.loadCallback = new AppOpenCallback(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adSettings = new AdRequest(builder);
        AppOpenAd.new_(this.application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adSettings, this.loadCallback);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears currentActivity, even when a different activity is already
        // in front.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        SharedPreferences sharedPreferences = App.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        if (sharedPreferences.getBoolean("appopen_resume", true) && this.enabled && !this.inProgress) {
            // Nothing is shown while an excluded activity is in front
            Iterator it = this.excludedActivities.iterator();
            do {
                if (!it.hasNext()) {
                    // Uses the same four-hour rule as loadAd, which then checks the preference and
                    // the cache again before making a request.
                    if (suppressed || this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000L) {
                        loadAd();
                        return;
                    }
                    // Any earlier dialog is dismissed before the new one takes its place in
                    // loadingDialog.
                    dismissLoadingDialog();
                    this.loadingDialog = new LoadingDialog(this.currentActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    this.loadingDialog.show();
                    // A Handler created without arguments posts to the current thread's looper, so
                    // TaskRunner with code 12 runs there 800 ms later while the dialog is showing.
                    new Handler().postDelayed(new TaskRunner(this, 12), 800L);
                    return;
                }
            } while (!((Class) it.next()).getName().equals(this.currentActivity.getClass().getName()));
        }
    }
}
