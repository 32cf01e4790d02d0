/*
 * Assembles a ConsentRequestInfo from the request parameters, the app's manifest and package data,
 * configProvider's stored values, the default locale, the platform build and the current screen.
 * The app ID comes from the parameters or, failing that, the manifest meta-data. A missing ID is
 * the only case that raises FormException. Debug geography entries are added only for test
 * devices. Display cutouts are read from the given activity's window on API 28 and above. Any
 * missing link yields an empty list, and failed package lookups leave app fields unset instead of
 * failing the request.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.compat.PlatformInfo;
import app.upload.IncludeIdMap;
import app.queue.BoundedQueue;
import request.ConsentRequestInfo;
import screen.ScreenInfo;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/** Collects the app, device and screen data that goes with a consent info request. */
public final class ConsentInfoBuilder {

    public final Application application;
    public final ConfigProvider configProvider;

    public ConsentInfoBuilder(Application application, ConfigProvider configProvider) {
        this.application = application;
        this.configProvider = configProvider;
    }

    public final ConsentRequestInfo buildConsentInfo(
            Activity activity,
            ConsentRequestParameters requestParameters) throws FormException {
        ConsentDebugSettings debugSettings = requestParameters.getConsentDebugSettings();

        // Without caller-supplied debug settings, defaults built from the application are used, so
        // the isTestDevice and getDebugGeography calls below never run on null.
        if (debugSettings == null) {
            debugSettings = new ConsentDebugSettings
                    .Builder(application)
                    .build()
            ;
        }

        ConsentRequestInfo info = new ConsentRequestInfo(0);

        info.storedValues = Collections.emptyMap();
        info.debugParams = Collections.emptyList();

        // An empty or null ID from the parameters triggers a lookup of the manifest meta-data
        // instead.
        String appId = requestParameters.zza();

        if (TextUtils.isEmpty(appId)) {
            PackageManager manager = application.getPackageManager();

            ApplicationInfo appInfo = null;

            // A NameNotFoundException leaves appInfo null, so appId stays empty and the check
            // below throws.
            try {
                appInfo = manager.getApplicationInfo(
                        application.getPackageName(),
                        PackageManager.GET_META_DATA
                );
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            Bundle bundle = null;

            if (appInfo != null)
                bundle = appInfo.metaData;

            if (bundle != null)
                appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");

            if (TextUtils.isEmpty(appId)) {
                String message = "The UMP SDK requires a valid "
                        + "application ID in your AndroidManifest.xml "
                        + "through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\n"
                        + "Example AndroidManifest:\n    "
                        + "<meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android"
                        + ":value=\"ca-app-pub-0000000000000000~0000000000\">";

                // The exception leaves this method, so the partly filled info is never returned.
                throw new FormException(3, message);
            }
        }

        info.appId = appId;

        List<DebugGeoSetting> settings;

        // For example, a test device with geography 1 yields [GEO_OVERRIDE_EEA,
        // PREVIEWING_DEBUG_MESSAGES], any geography other than 1 or 2 yields only
        // PREVIEWING_DEBUG_MESSAGES, and a non-test device yields an empty list.
        if (debugSettings.isTestDevice()) {
            settings = new ArrayList<>();

            switch (debugSettings.getDebugGeography()) {
                case 1:
                    settings.add(DebugGeoSetting.GEO_OVERRIDE_EEA);
                    break;
                case 2:
                    settings.add(DebugGeoSetting.GEO_OVERRIDE_NON_EEA);
                    break;
                default:
            }

            settings.add(DebugGeoSetting.PREVIEWING_DEBUG_MESSAGES);
        } else {
            settings = Collections.emptyList();
        }

        info.debugParams = settings;
        info.storedValues = configProvider.getValues();
        info.tagForUnderAgeOfConsent = requestParameters.isTagForUnderAgeOfConsent();

        // The language tag follows the JVM default locale at call time, not the activity's
        // configuration.
        info.languageTag = Locale
                .getDefault()
                .toLanguageTag()
        ;

        PlatformInfo platformInformation = new PlatformInfo(2);

        platformInformation.osType = 1;
        platformInformation.sdkVersion = Build.VERSION.SDK_INT;
        platformInformation.model = Build.MODEL;
        platformInformation.osType = 2;

        info.platformInfo = platformInformation;

        Configuration config = application
                .getResources()
                .getConfiguration()
        ;

        application
                .getResources()
                .getConfiguration()
        ;

        ScreenInfo screenInformation = new ScreenInfo(2, false);

        screenInformation.cutouts = Collections.emptyList();
        // Width and height are in dp from the resource configuration; density comes from the
        // display metrics and converts dp to pixels.
        screenInformation.widthDp = config.screenWidthDp;
        screenInformation.heightDp = config.screenHeightDp;
        screenInformation.density = application.getResources().getDisplayMetrics().density;

        List<CutoutRect> cutouts;

        // DisplayCutout exists only from API 28, so older devices always report no cutouts.
        if (Build.VERSION.SDK_INT <= 27) {
            cutouts = Collections.emptyList();
        } else {
            DisplayCutout cutout = null;
            Window window = null;

            // A null activity, a window without a decor view, or a view not yet attached with no
            // root insets each end in an empty cutout list.
            if (activity != null)
                window = activity.getWindow();

            View decorView = null;
            WindowInsets windowInsets = null;

            if (window != null)
                decorView = window.getDecorView();

            if (decorView != null)
                windowInsets = decorView.getRootWindowInsets();

            if (windowInsets != null)
                cutout = windowInsets.getDisplayCutout();

            if (cutout == null) {
                cutouts = Collections.emptyList();
            } else {
                Objects.requireNonNull(cutout);

                List<Rect> bounds = cutout.getBoundingRects();

                List<CutoutRect> result = new ArrayList<>();

                // Null rectangles are skipped, and each remaining one is copied edge by edge into
                // a CutoutRect, so the result can be shorter than bounds.
                for (Rect rect : bounds) {
                    if (rect == null) {
                        continue;
                    }

                    CutoutRect cutoutRect = new CutoutRect();

                    cutoutRect.left = rect.left;
                    cutoutRect.right = rect.right;
                    cutoutRect.top = rect.top;
                    cutoutRect.bottom = rect.bottom;

                    result.add(cutoutRect);
                }

                cutouts = result;
            }
        }

        screenInformation.cutouts = cutouts;
        info.screenInfo = screenInformation;

        // If the package lookup fails, packageInfo stays null and appVersion is left unset, while
        // packageName and appLabel are still filled.
        PackageInfo packageInfo = null;

        try {
            packageInfo = application
                    .getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0)
            ;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        IncludeIdMap appInformation = new IncludeIdMap('\0', 18);

        appInformation.packageName = application.getPackageName();

        CharSequence label = application
                .getPackageManager()
                .getApplicationLabel(application.getApplicationInfo())
        ;

        String appLabel = null;

        if (label != null)
            appLabel = label.toString();

        appInformation.appLabel = appLabel;

        if (packageInfo != null) {
            String versionCode;

            // On API 28 and above getLongVersionCode is used, because it also carries the major
            // version code; older releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = Long.toString(packageInfo.getLongVersionCode());
            } else {
                //noinspection deprecation
                versionCode = Integer.toString(packageInfo.versionCode);
            }

            appInformation.appVersion = versionCode;
        }

        info.appInfo = appInformation;
        info.queue = new BoundedQueue(3);

        return info;
    }

}  // final ConsentInfoBuilder
