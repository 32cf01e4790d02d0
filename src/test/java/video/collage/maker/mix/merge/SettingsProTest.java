/*
 * Walks Settings and the Pro screens from the dashboard, reading host.outside after each tap to
 * check the outside intent it sent. A user without Pro sees plans with fixed prices and starts a
 * purchase that stays unpaid. Once aux_2.package_ is given ApiFactory.encrypt of aux_2.VALID_NAME,
 * the same Pro button opens ProActiveActivity and Settings shows manage subscription. The
 * subscriptions page only opens after a com.android.vending package that handles that intent is
 * installed; before that, a toast reports that the Play Store is missing.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.aux_2;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiFactory;
import app.billing.BillingManager;
import video.collage.maker.mix.merge.activity.ProActiveActivity;
import video.collage.maker.mix.merge.activity.SettingActivity;
import video.collage.maker.mix.merge.activity.UpgradeProActivity;

/** Share the app and more apps, buy Pro, Pro status and the subscription. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProTest {
    @After
    public void processEnds() {
        AppHost.newProcess();
    }

    /**
     * The page that both restore and manage subscription open once the store app is installed.
     */
    private static final String SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions";
    private static final String PRIVACY = "https://studio.example/privacy.html";

    @Test
    public void settingsShareTheAppRateItAndShowMoreApps() {
        SavedVideos.device(true);
        AppHost host = SavedVideos.dashboard();
        SavedVideos.tap(host, R.id.ll_setting);
        assertTrue(host.screen() instanceof SettingActivity);
        // Without Pro, the manage-subscription row is hidden and the more-apps row is shown.
        assertEquals(View.GONE, host.screen().findViewById(R.id.ctv_manage_subscription).getVisibility());
        assertEquals(View.VISIBLE, host.screen().findViewById(R.id.ll_more_apps).getVisibility());
        SavedVideos.tap(host, R.id.ll_share);
        // The outside intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
        // send intent is unwrapped before it is checked.
        Intent send = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must contain the app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("video.collage.maker.mix.merge"));
        SavedVideos.tap(host, R.id.ll_rate_us);
        assertEquals("market://details?id=video.collage.maker.mix.merge", host.outside.getDataString());
        SavedVideos.tap(host, R.id.ll_more_apps);
        assertTrue(host.outside.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        SavedVideos.tap(host, R.id.iv_pro_active);
        assertTrue(host.screen() instanceof UpgradeProActivity);
    }

    @Test
    public void upgradeShowsThePlansAndStartsAPurchaseThatTheStoreLeavesUnpaid() {
        Application app = SavedVideos.device(true);
        AppHost host = SavedVideos.dashboard();
        SavedVideos.tap(host, R.id.pro_animation);
        UpgradeProActivity upgrade = (UpgradeProActivity) host.screen();
        assertEquals("$4.99", upgrade.binding.monthlyPriceText.getText().toString());
        assertEquals("$29.99", upgrade.binding.yearlyPriceText.getText().toString());
        SavedVideos.tap(host, R.id.plan_card_yearly);
        // A plan-card tap stores the chosen base plan id in yearlyBasePlanId, whichever plan it
        // is, so tapping monthly replaces the yearly id.
        assertEquals("basic-subscription-base-plan-yearly", upgrade.yearlyBasePlanId);
        SavedVideos.tap(host, R.id.plan_card_monthly);
        assertEquals("basic-subscription-base-plan-monthly", upgrade.yearlyBasePlanId);
        SavedVideos.tap(host, R.id.btn_continue);
        // Continue hands the chosen plan id to BillingManager, which is left with state 2 and no
        // dialog.
        assertEquals("basic-subscription-base-plan-monthly", BillingManager.instance.packageName);
        assertEquals(2, BillingManager.instance.state);
        assertNull(BillingManager.instance.dialog);
        // The purchase stays unpaid: aux_2.super_() is false and no value is stored under riksha.
        assertFalse(aux_2.super_());
        assertEquals("", app.getSharedPreferences("videoCollagePreferencesNew", 0).getString("riksha", ""));

        // Terms opens the privacy page.
        SavedVideos.tap(host, R.id.txt_terms);
        assertEquals(PRIVACY, host.outside.getDataString());
        SavedVideos.tap(host, R.id.txt_restore);
        // With no store app installed, restore only shows this toast.
        assertEquals("The Play Store is not available.", ShadowToast.getTextOfLatestToast());
        // Installing com.android.vending with a handler for the subscriptions intent makes the
        // next restore tap start that page.
        SavedVideos.install("com.android.vending", new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS)));
        SavedVideos.tap(host, R.id.txt_restore);
        assertEquals(SUBSCRIPTIONS, host.outside.getDataString());
        SavedVideos.tap(host, R.id.img_back_setting);
        // Back finishes the upgrade screen.
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void aProUserManagesTheSubscriptionAndSeesTheProScreen() {
        SavedVideos.device(true);
        AppHost host = SavedVideos.dashboard();
        // Passing ApiFactory.encrypt of aux_2.VALID_NAME to aux_2.package_ is what makes the
        // following taps behave as they do for a Pro user.
        aux_2.package_(ApiFactory.encrypt(aux_2.VALID_NAME));
        SavedVideos.tap(host, R.id.pro_animation);
        assertTrue(host.screen() instanceof ProActiveActivity);
        SavedVideos.tap(host, R.id.txt_privacy_link);
        assertEquals(PRIVACY, host.outside.getDataString());
        SavedVideos.tap(host, R.id.img_back_setting);
        assertTrue(host.screen().isFinishing());

        // A new dashboard visit comes before Settings, whose manage-subscription row is now
        // visible.
        SavedVideos.revisit(host);
        SavedVideos.tap(host, R.id.ll_setting);
        assertEquals(View.VISIBLE, host.screen().findViewById(R.id.ctv_manage_subscription).getVisibility());
        SavedVideos.tap(host, R.id.ctv_manage_subscription);
        // Without the store app, manage subscription behaves like restore and only shows the
        // toast.
        assertEquals("The Play Store is not available.", ShadowToast.getTextOfLatestToast());
        SavedVideos.install("com.android.vending", new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS)));
        SavedVideos.tap(host, R.id.ctv_manage_subscription);
        assertEquals(SUBSCRIPTIONS, host.outside.getDataString());
        SavedVideos.tap(host, R.id.iv_pro_active);
        assertTrue(host.screen() instanceof ProActiveActivity);
    }
}
