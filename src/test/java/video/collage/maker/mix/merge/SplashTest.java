/*
 * Launches the app from the launcher with the network, the remote config cache and the preferences
 * set up beforehand, then checks where the start ends. publish() fills RemoteConfig's default
 * cache from key and value pairs, and @After clears it. network() puts every known network into
 * one state. Preferences and permissions are written directly before AppHost.launch. The cases
 * cover the dashboard, the language screen on a first run, waiting while offline, a refused stored
 * purchase, a forced update and ad units.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.media.session.aux_2;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.billing.BillingManager;
import configstore.PersonalizationPayload;
import remoteconfig.RemoteConfig;
import video.collage.maker.mix.merge.activity.SplashActivity;

/** The start, from the launcher, with what the network, the config and the preferences hold. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Robolectric's application, used to grant permissions and to read the activities the app
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The values the remote config serves in this test (the stand-in has no server). */
    static void publish(String... keysAndValues) throws Exception {
        // The arguments are read two at a time, key then value. An odd count makes keysAndValues[i
        // + 1] throw ArrayIndexOutOfBoundsException.
        JSONObject configs = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            configs.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Wraps the map in a PersonalizationPayload, with an empty second object and 0, and puts
        // it in the default cache that the start reads.
        RemoteConfig.getInstance().defaultCache.put(new PersonalizationPayload(configs, new JSONObject(), 0));
    }

    static void network(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every NetworkInfo the manager lists gets the same state, so setting DISCONNECTED leaves
        // no network connected.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(state);
        }
    }

    @After
    public void unpublish() {
        // RemoteConfig is one shared instance, so clearing its cache after each test keeps
        // published values out of later launches.
        RemoteConfig.getInstance().defaultCache.clear();
    }

    @Test
    public void storedFlagsAndMediaAccessEndOnTheDashboard() {
        // With all first-run flags set and media access granted, no setup screen remains, so the
        // launch lands directly on the dashboard.
        App.preferenceEditor.putBoolean("FirstTimeLaungage", true).putBoolean("FirstTimeFeatures", true)
                .putBoolean("FirstTimeIntroduce", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppHost host = AppHost.launch();
        assertEquals("DashboardActivity", host.screen().getClass().getSimpleName());
        // App.onCreate ran whole: install time stored, billing client built.
        assertTrue(App.preferences.getLong("KEY_INSTALL_TIME", 0) > 0);
        assertTrue(BillingManager.instance.billingClient != null);
    }

    @Test
    public void offlineStartWaitsOnTheNoInternetDialogUntilOnline() {
        // All networks are down before the launch, so the splash shows its no-internet dialog
        // instead of moving on.
        network(NetworkInfo.State.DISCONNECTED);
        AppHost host = AppHost.launch();
        SplashActivity splash = (SplashActivity) host.screen();
        Dialog first = splash.noInternetDialog;
        assertTrue(first.isShowing());
        // OK while still offline dismisses the dialog and shows a new one, which is why the field
        // is compared by identity.
        first.findViewById(R.id.btn_ok).performClick();
        assertFalse(first.isShowing());
        assertNotSame(first, splash.noInternetDialog);
        assertTrue(splash.noInternetDialog.isShowing());
        // Once online, OK lets the start go on. With no first-run flags set, it reaches the
        // language screen.
        network(NetworkInfo.State.CONNECTED);
        splash.noInternetDialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("LanguageActivity", host.settle().screen().getClass().getSimpleName());
    }

    @Test
    public void storedPurchaseIsRefusedAndTheStartGoesOnUnpaid() throws Exception {
        // P_API_URL is published and a value is stored under riksha, yet the start still reaches
        // the language screen and aux_2.super_() stays false.
        publish("P_API_URL", "https://licence.example/");
        App.preferenceEditor.putString("riksha", "stored purchase").commit();
        AppHost host = AppHost.launch();
        assertEquals("LanguageActivity", host.screen().getClass().getSimpleName());
        assertFalse(aux_2.super_());
    }

    @Test
    public void publishedForcedUpdateShowsTheDialogWhoseButtonOpensTheLink() throws Exception {
        // update_app_data is published as a JSON string. With FORCE_UPDATE_FLAG true, the dialog
        // hides its cancel button.
        publish("update_app_data", new JSONObject().put("FORCE_UPDATE_FLAG", true)
                .put("FORCE_UPDATE_VERSION", 76).put("VERSION_TITLE", "Update").put("VERSION_MESSAGE", "New version")
                .put("DOWNLOAD_URL", "https://store.example/app").toString());
        AppHost.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_cancel).getVisibility());
        // Update starts a view intent on DOWNLOAD_URL and dismisses the dialog.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals("https://store.example/app", view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void publishedAdUnitsFillNothingAndTheStartTakesTheNoAdPath() throws Exception {
        // Four ad units are published as enabled, all sharing this one object. The start must take
        // the no-ad path and still end on the language screen.
        JSONObject on = new JSONObject().put("enable", true).put("id", "");
        publish("ad_unit", new JSONObject().put("AdOpen_Start_High", on).put("interstitialAdsId", on)
                .put("nativeAdsIdLanguage", on).put("Native_features", on).toString());
        AppHost host = AppHost.launch();
        assertEquals("LanguageActivity", host.screen().getClass().getSimpleName());
    }
}
