/*
 * Runs the startup screen. onCreate makes the window edge-to-edge and applies remote config
 * settings carrying the value 3600. It records a pid from a "new_app" notification, then fetches
 * and activates remote config, with completion going to UpdateCheckListener whether it succeeds or
 * fails. checkConnectionAndLoad shows a blocking dialog when offline, sends a stored value to the
 * purchase API when one exists, or otherwise goes to loadAdsAndNavigate. loadAdsAndNavigate skips
 * ads when aux_2.super_() is true; otherwise it preloads native ads for the first-run screens not
 * yet seen and loads an app-open ad, or an interstitial as a fallback. navigateNext opens the
 * first first-run screen whose preference flag is still false, or the permission or dashboard
 * screen, and finishes the splash.
 */
package video.collage.maker.mix.merge.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.aux_2;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import ads.LoadingDialog;
import ads.PreferenceStore;

import app.api.ApiFactory;
import app.api.PurchaseApi;

import activity.callbacks.BaseActivity;
import activity.callbacks.GenericClickListener;
import activity.callbacks.MessageHandler;
import activity.callbacks.OpenLinkClickListener;
import activity.callbacks.SplashAdCallback;
import activity.callbacks.UpdateCheckListener;

import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.DialogUpdateAppBinding;

import callbacks.ResponseCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.cOm1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.jvm.internal.Intrinsics;

import configfetch.FetchHandler;
import configfetch.FetchMetadata;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ipc.DirectExecutor;

import fetchtasks.FetchContinuation;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.lottie.AppSettings;

import org.json.JSONObject;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends BaseActivity {
    // Created in onCreate without a looper argument, so it binds to the looper of the thread that
    // runs onCreate; finish clears it.
    public static Handler handler;
    // Registered as a field initializer because activity result launchers must be registered
    // before the activity reaches the started state; results go to an UpdateCheckListener.
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UpdateCheckListener(this));
    public DialogUpdateAppBinding dialogBinding;
    public Dialog noInternetDialog;
    public LoadingDialog progressDialog;
    public RemoteConfig remoteConfig;
    public SplashAdCallback appOpenAdListener;
    public ActivitySplashBinding binding;
    public boolean adRequested = false;
    public AppOpenAd appOpenAd = null;

    @Override
    public final void finish() {
        super.finish();
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    public final void dismissProgressDialog() {
        Dialog dialog = progressDialog;
        // Checks isShowing first and only logs an exception from dismiss, so calling this with no
        // dialog, or with a hidden one, does nothing.
        if (dialog != null && dialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Window window = getWindow();

        // Clear the translucent status bar flag
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attrs);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // FLAG_LAYOUT_NO_LIMITS lets the content draw under the status and navigation bars, which
        // are both made transparent here.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // The sticky immersive flags hide the navigation bar; a swipe brings it back only for a
        // moment, without clearing these flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        AnalyticsLogger.logAnalyticsEvent(null, "splash_load");
        // Messages go to a MessageHandler built from this activity and the code 3.
        handler = new Handler(new MessageHandler(this, 3));
        this.remoteConfig = RemoteConfig.getInstance();
        cOm1_2 settingsBuilder = new cOm1_2();
        int[] backoffDurations = FetchHandler.backoffDurations;
        settingsBuilder.if__2 = 3600L;
        cOm1_2 settings = new cOm1_2();
        // The 3600 value is copied into a second settings object, which is passed with the config
        // to a task that Tasks.call runs on the config's executor.
        settings.if__2 = settingsBuilder.if__2;
        RemoteConfig config = this.remoteConfig;
        Tasks.call(config.executor, new com.airbnb.lottie.AUx_2(config, 2, settings));
        // A "new_app" notification that carries a pid records the pid; the next screen opens that
        // app's store page once the start goes on.
        if (getIntent().getExtras() != null && getIntent().hasExtra("notification_type")) {
            Object obj = getIntent().getExtras().get("notification_type");
            Objects.requireNonNull(obj);
            // The type is compared ignoring case, so "NEW_APP" matches too; with no pid extra,
            // nothing is recorded.
            if (obj.toString().equalsIgnoreCase("new_app") && getIntent().hasExtra("pid")) {
                Object obj2 = getIntent().getExtras().get("pid");
                Objects.requireNonNull(obj2);
                AnalyticsLogger.currentText = obj2.toString();
            }
        }
        // Fetch the remote config, then activate it
        RemoteConfig fetchConfig = this.remoteConfig;
        FetchHandler fetchHandler = fetchConfig.fetchHandler;
        FetchMetadata metadata = fetchHandler.metadata;
        long defaultInterval = FetchHandler.defaultMinimumFetchInterval;
        // A stored minimum fetch interval, in seconds, takes the place of the handler's default;
        // the value goes to the fetch continuation.
        long minimumInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The custom headers are copied into a new map, so adding the fetch-type header leaves the
        // handler's own map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task configTask = fetchHandler.configStore.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumInterval, headers);
        // The fetch continues from the stored config task on the handler's executor, and its
        // success result then passes through one more success step.
        Task fetchTask = configTask.continueWithTask(fetchHandler.executor, fetchContinuation)
                .onSuccessTask(DirectExecutor.DIRECT, new com.facebook.appevents.Aux_2(22));
        ActivateContinuation activateContinuation = new ActivateContinuation(fetchConfig);
        // Activation runs only after a successful fetch. The complete listener fires for both
        // success and failure, and because it is scoped to this activity it is removed when the
        // activity stops.
        fetchTask.onSuccessTask(fetchConfig.executor, activateContinuation).addOnCompleteListener(this, new UpdateCheckListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.noInternetDialog;
        // Dismissing here stops a dialog that is still showing from outliving the destroyed
        // activity's window.
        if (dialog != null && dialog.isShowing()) {
            this.noInternetDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        boolean z = false;
        // getRunningTasks(1) returns at most the top task. z becomes true when that task's top
        // activity belongs to another package, and stays false when the list is empty.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1);
        if (!runningTasks.isEmpty()) {
            z = !runningTasks.get(0).topActivity.getPackageName().equals(getPackageName());
        }
        if (z) {
            SharedPreferences sharedPreferences = App.preferences;
        }
    }

    public final void showNoInternetDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Dialog_Alert);
        this.noInternetDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, and the ColorDrawable(0) set below makes the
        // window background transparent.
        dialog.requestWindowFeature(1);
        this.noInternetDialog.setContentView(R.layout.dialog_no_internet);
        if (this.noInternetDialog.getWindow() != null) {
            this.noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Neither back nor an outside tap closes the dialog, so the OK button's
        // GenericClickListener is the only way out.
        this.noInternetDialog.setCancelable(false);
        this.noInternetDialog.setCanceledOnTouchOutside(false);
        ((Button) this.noInternetDialog.findViewById(R.id.btn_ok)).setOnClickListener(new GenericClickListener(this, 3));
        // The dialog is built and stored even while the activity is finishing, but it is shown
        // only when the activity is not.
        if (!isFinishing()) {
            if (this.noInternetDialog.getWindow() != null) {
                // Flag 8 is FLAG_NOT_FOCUSABLE. The dialog is shown without focus, the activity's
                // system UI visibility is copied onto its decor view, and only then is the flag
                // cleared. This keeps showing the dialog from bringing back the hidden system
                // bars.
                this.noInternetDialog.getWindow().setFlags(8, 8);
            }
            AnalyticsLogger.logAnalyticsEvent(null, "no_internet");
            this.noInternetDialog.show();
            this.noInternetDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            this.noInternetDialog.getWindow().clearFlags(8);
        }
    }

    public final void loadAdsAndNavigate() {
        SharedPreferences sharedPreferences = App.preferences;
        // When aux_2.super_() is true, no ad is loaded: navigateNext runs at once, and because it
        // finishes the activity, the enabled flag is cleared after the finish call.
        if (aux_2.super_()) {
            navigateNext();
            PreferenceStore.getInstance().enabled = false;
            return;
        }
        this.binding.loadingProgress.setVisibility(View.VISIBLE);
        this.binding.loadingText.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences2 = App.preferences;
        Intrinsics.checkNotNull(sharedPreferences2);
        // Each preload block follows one pattern. It runs only when its first-run screen has not
        // been marked done, its AdManager cache field is null, and its one-shot static flag is
        // still false; the flag is set before loading so later calls do not load again. For
        // example, {"enable":true,"id":""} loads the built-in unit, {"enable":false,"id":"x"}
        // loads nothing, and any exception while reading the config loads the built-in unit.
        if (!sharedPreferences2.getBoolean("FirstTimeLaungage", false) && AdManager.nativeAdCacheC == null && !AdManager.nativeShown) {
            AdManager.nativeShown = true;
            JSONObject adConfig = AdManager.getAdUnitConfig("nativeAdsIdLanguage");
            try {
                if (adConfig.has("enable") && adConfig.has("id") && adConfig.getBoolean("enable")) {
                    String string = adConfig.getString("id");
                    if (string.length() <= 0) {
                        string = "ca-app-pub-0000000000000000/0000000001";
                    }
                    AdManager.preloadSplashNativeA(this, string);
                }
            } catch (Exception unused) {
                AdManager.preloadSplashNativeA(this, "ca-app-pub-0000000000000000/0000000001");
            }
        }
        SharedPreferences sharedPreferences3 = App.preferences;
        Intrinsics.checkNotNull(sharedPreferences3);
        // Same pattern for the features screen, keyed on FirstTimeFeatures and the Native_features
        // config.
        if (!sharedPreferences3.getBoolean("FirstTimeFeatures", false) && AdManager.nativeAdCacheA == null && !AdManager.bannerReady) {
            AdManager.bannerReady = true;
            JSONObject adConfig2 = AdManager.getAdUnitConfig("Native_features");
            try {
                if (adConfig2.has("enable") && adConfig2.has("id") && adConfig2.getBoolean("enable")) {
                    String string2 = adConfig2.getString("id");
                    if (string2.length() <= 0) {
                        string2 = "ca-app-pub-0000000000000000/0000000002";
                    }
                    AdManager.preloadSplashNativeB(this, string2);
                }
            } catch (Exception unused2) {
                AdManager.preloadSplashNativeB(this, "ca-app-pub-0000000000000000/0000000002");
            }
        }
        SharedPreferences sharedPreferences4 = App.preferences;
        Intrinsics.checkNotNull(sharedPreferences4);
        // Same pattern for the introduction screen, keyed on FirstTimeIntroduce and the
        // native_tutorial config.
        if (!sharedPreferences4.getBoolean("FirstTimeIntroduce", false) && AdManager.nativeAdCacheB == null && !AdManager.nativeAdReady) {
            AdManager.nativeAdReady = true;
            JSONObject adConfig3 = AdManager.getAdUnitConfig("native_tutorial");
            try {
                if (adConfig3.has("enable") && adConfig3.has("id") && adConfig3.getBoolean("enable")) {
                    String string3 = adConfig3.getString("id");
                    if (string3.length() <= 0) {
                        string3 = "ca-app-pub-0000000000000000/0000000003";
                    }
                    AdManager.preloadSplashNativeC(this, string3);
                }
            } catch (Exception unused3) {
                AdManager.preloadSplashNativeC(this, "ca-app-pub-0000000000000000/0000000003");
            }
        }
        boolean hasPermission = PermissionRequester.hasPermission(0, this);
        // This ad is preloaded only when both permission checks fail, the same condition under
        // which navigateNext opens PermissionActivity.
        if (!hasPermission && !PermissionRequester.isAccessGranted() && AdManager.nativeAdCacheD == null && !AdManager.splashLoaded) {
            AdManager.splashLoaded = true;
            JSONObject adConfig4 = AdManager.getAdUnitConfig("native_permission");
            try {
                if (adConfig4.has("enable") && adConfig4.has("id") && adConfig4.getBoolean("enable")) {
                    String string4 = adConfig4.getString("id");
                    if (string4.length() <= 0) {
                        string4 = "ca-app-pub-0000000000000000/0000000004";
                    }
                    AdManager.preloadSplashNativeD(this, string4);
                }
            } catch (Exception unused4) {
                AdManager.preloadSplashNativeD(this, "ca-app-pub-0000000000000000/0000000004");
            }
        }
        try {
            JSONObject adConfig5 = AdManager.getAdUnitConfig("AdOpen_Start_High");
            // If either key is missing or enable is false, an interstitial is loaded instead and
            // the method returns. Any exception in this block, including a failed JSON read or ad
            // load call, takes the same interstitial path.
            if (!adConfig5.has("enable") || !adConfig5.has("id") || !adConfig5.getBoolean("enable")) {
                AdManager.loadInterstitialAd(this);
                return;
            }
            String string5 = adConfig5.getString("id");
            if (string5.length() <= 0) {
                string5 = "ca-app-pub-0000000000000000/0000000005";
            }
            String str = string5;
            // The callback is created with this activity, and the app-open load result is
            // delivered to it.
            appOpenAdListener = new SplashAdCallback(this);
            AdRequest.Builder builder = new AdRequest.Builder();
            // Any failure while building the request is logged, and the flow goes on without the
            // app-open ad.
            AdRequest adRequest = builder.build();
            AppOpenAd.load(this, str, adRequest, appOpenAdListener);
        } catch (Exception e) {
            e.printStackTrace();
            AdManager.loadInterstitialAd(this);
        }
    }

    public final void navigateNext() {
        SharedPreferences preferences = App.preferences;
        Intrinsics.checkNotNull(preferences);
        // Destinations are tried in this order: language, features, introduction, permission,
        // dashboard. Each first-run screen is chosen while its preference flag is false; for
        // example, with FirstTimeLaungage true and FirstTimeFeatures false, FeaturesActivity opens
        // with type 1.
        boolean languageShownBefore =
                preferences.getBoolean("FirstTimeLaungage", false);
        if (!languageShownBefore) {
            Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else {
            SharedPreferences featurePreferences = App.preferences;
            Intrinsics.checkNotNull(featurePreferences);
            boolean featureShownBefore =
                    featurePreferences.getBoolean("FirstTimeFeatures", false);
            if (!featureShownBefore) {
                Intent intent = new Intent(SplashActivity.this, FeaturesActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

            } else {
                SharedPreferences introPreferences = App.preferences;
                Intrinsics.checkNotNull(introPreferences);
                boolean introShownBefore =
                        introPreferences.getBoolean("FirstTimeIntroduce", false);
                if (!introShownBefore) {

                    // The language from aux_2.while_() is set on this activity's resource
                    // configuration before the introduction screen starts; the dashboard path does
                    // the same.
                    String languageToLoad = aux_2.while_();
                    Locale locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    Intent intent = new Intent(SplashActivity.this, IntroductionActivity.class);
                    startActivity(intent);
                } else {

                    String languageToLoad = aux_2.while_();
                    Locale locale = new Locale(languageToLoad);
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);

                    // A missing permission opens PermissionActivity and returns early after its
                    // own transition and finish, so the shared ending below does not run twice.
                    if (!PermissionRequester.hasPermission(0, this) && !PermissionRequester.isAccessGranted()) {
                        Intent intent = new Intent(SplashActivity.this, PermissionActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.open_next, R.anim.close_next);
                        finish();
                        return;
                    }

                    Intent intent = new Intent(this, DashboardActivity.class);
                    startActivity(intent);
                }
            }
        }

        // Every other branch ends here, and finish removes the splash from the back stack.
        overridePendingTransition(R.anim.open_next, R.anim.close_next);
        finish();
    }


    public final void showMessegeDialog(String str, String str2, String str3, boolean z) {
        // Title and message are rendered as HTML. When z is true the cancel button is hidden (8 is
        // View.GONE, 0 is View.VISIBLE), so OK, wired to an OpenLinkClickListener that holds str3
        // and the dialog, is the only exit from this non-cancelable dialog.
        this.dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_update_app, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogTheme);
        builder.setView(this.dialogBinding.getRoot());
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        this.dialogBinding.titleText.setText(Html.fromHtml(str));
        this.dialogBinding.messageText.setText(Html.fromHtml(str2));
        this.dialogBinding.cancelButton.setVisibility(z ? 8 : 0);
        this.dialogBinding.okButton.setOnClickListener(new OpenLinkClickListener(this, str3, create));
        this.dialogBinding.cancelButton.setOnClickListener(new GenericClickListener(create, 4));
        create.show();
    }

    public final void checkConnectionAndLoad() {
        // Offline, the loading views are hidden and the no-internet dialog is shown. Online, a
        // non-empty stored "riksha" value is sent as {"data": value} to validatePurchase, with the
        // response going to a ResponseCallback built with code 18. A missing or empty value
        // instead passes ApiFactory.encrypt("tt") to aux_2.package_ and continues to
        // loadAdsAndNavigate.
        if (AnalyticsLogger.isNetworkConnected(this)) {
            SharedPreferences sharedPreferences = App.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String string = sharedPreferences.getString("riksha", "");
            if (string != null && !string.isEmpty()) {
                PurchaseApi apiService = ApiFactory.create(this);
                ResponseCallback responseCallback = new ResponseCallback(this, 18);
                // Connectivity is checked again right before the call; if it has dropped, ads and
                // navigation go ahead without the request.
                if (AnalyticsLogger.isNetworkConnected(this)) {
                    JsonObject body = new JsonObject();
                    JsonPrimitive data = new JsonPrimitive(string);
                    body.add("data", data);
                    apiService.validatePurchase(body).enqueue(new AppSettings(responseCallback, 26));
                } else {
                    loadAdsAndNavigate();
                }
            } else {
                aux_2.package_(ApiFactory.encrypt("tt"));
                loadAdsAndNavigate();
            }
        } else {
            this.binding.loadingProgress.setVisibility(View.GONE);
            this.binding.loadingText.setVisibility(View.GONE);
            showNoInternetDialog();
        }
    }

}
