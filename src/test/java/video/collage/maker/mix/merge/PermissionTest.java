/*
 * Checks the permission screen the launch stops on when the first-run screens are done but media
 * access is not granted. Agree requests READ_MEDIA_VIDEO. If the grant is given before settling,
 * the app moves on to the dashboard and stores FirstTimePermission. Without the grant, the screen
 * stays with a rationale dialog and a privacy link that starts an https view intent.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import video.collage.maker.mix.merge.activity.PermissionActivity;

/** Grant media access on the permission screen that the start opens when it is missing. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * Marks all three first-run flags seen but grants nothing, so the launch has to stop on
     * PermissionActivity.
     */
    static AppHost permissionScreen() {
        App.preferenceEditor.putBoolean("FirstTimeLaungage", true).putBoolean("FirstTimeFeatures", true)
                .putBoolean("FirstTimeIntroduce", true).commit();
        AppHost host = AppHost.launch();
        assertEquals("PermissionActivity", host.screen().getClass().getSimpleName());
        return host;
    }

    @Test
    public void agreeRequestsMediaAccessAndTheGrantOpensTheDashboard() {
        AppHost host = permissionScreen();
        ((PermissionActivity) host.screen()).binding.agreeButton.performClick();
        assertTrue(Arrays.asList(shadowOf(host.screen()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_VIDEO));
        // The grant is given only after the request, so the settle that follows finds both media
        // permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        assertEquals("DashboardActivity", host.settle().screen().getClass().getSimpleName());
        assertTrue(App.preferences.getBoolean("FirstTimePermission", false));
    }

    @Test
    public void denialShowsTheRationaleAndThePrivacyLinkOpensTheBrowser() {
        AppHost host = permissionScreen();
        PermissionActivity screen = (PermissionActivity) host.screen();
        // No grant is given here, so after settling the same screen stays in front, the rationale
        // dialog is showing and nothing is stored.
        screen.binding.agreeButton.performClick();
        assertSame(screen, host.settle().screen());
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        assertFalse(App.preferences.getBoolean("FirstTimePermission", false));
        screen.binding.privacyLink.performClick();
        // The privacy link starts an outside activity, read from the screen's queue of started
        // activities.
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }
}
