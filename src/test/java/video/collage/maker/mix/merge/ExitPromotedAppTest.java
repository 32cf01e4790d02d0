/*
 * Robolectric tests that drive the app's screens through AppHost, which starts activities and runs
 * pending work with settle or settleTo. Its outside field holds an intent that a screen sent out
 * of the app. SavedVideos.device(true) prepares the device for the dashboard tests, and
 * SavedVideos.dashboard and revisit show or return to that screen. Every test ends with
 * AppHost.newProcess, the same call the first-run test makes before it launches.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.LanguageActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;
import video.collage.maker.mix.merge.activity.TransparentActivity;

/** Exit, a promoted app from a notification, and the transparent screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitPromotedAppTest {
    @After
    public void processEnds() {
        // Runs after each test, so no test starts with the state an earlier one left behind.
        AppHost.newProcess();
    }


    @Test
    public void backOnTheDashboardAsksBeforeTheAppCloses() {
        SavedVideos.device(true);
        AppHost host = SavedVideos.dashboard();
        DashboardActivity dashboard = (DashboardActivity) host.screen();
        dashboard.onBackPressed();
        host.settle();
        // The sheet is read from the activity's field; cancelling clears that field, so the second
        // back press builds a fresh sheet, read again when the exit button is taken.
        BottomSheetDialog sheet = dashboard.exitDialog;
        assertTrue(sheet.isShowing());
        assertNotNull(((LottieAnimationView) sheet.findViewById(R.id.beeAnim)).getComposition());
        assertEquals("Cancel", ((Button) sheet.findViewById(R.id.btncansel)).getText().toString());
        sheet.findViewById(R.id.btncansel).performClick();
        host.settle();
        assertFalse(sheet.isShowing());
        assertNull(dashboard.exitDialog);
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        host.settle();
        Button exit = dashboard.exitDialog.findViewById(R.id.btnrate);
        assertEquals("Exit", exit.getText().toString());
        // The exit button ends in System.exit(0). A manager whose checkExit throws turns that exit
        // into a catchable SecurityException carrying the status, which keeps the JVM running the
        // tests alive. The empty checkPermission lets installing the manager and every other check
        // pass, and finally puts the previous manager back whatever happens.
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            exit.performClick();
            // Reached only if the click never called System.exit.
            fail("the process goes on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(system);
        }
        // Both still hold after the exception, so the click finished the activity and killed its
        // process before calling exit; ShadowProcess records the kill instead of performing it.
        assertTrue(dashboard.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** A tap on a promoted-app notification starts the splash, which goes on to the given screen. */
    private static AppHost notified(String pid, Class<? extends android.app.Activity> next) {
        Application app = RuntimeEnvironment.getApplication();
        // Built the way a tapped notification launches the app, with the notification type and the
        // promoted package as extras.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class)
                .putExtra("notification_type", "new_app").putExtra("pid", pid);
        AppHost host = new AppHost().start(launch).settleTo(next);
        assertTrue(next.isInstance(host.screen()));
        return host;
    }

    @Test
    public void aPromotedAppOpensInTheStoreWhenTheDashboardNextComesUpOnce() {
        SavedVideos.device(true);
        AppHost host = notified("com.example.promoted", DashboardActivity.class);
        // The store link is the pid appended to the market details URL. Clearing outside and then
        // revisiting the dashboard checks that the link opens only the first time.
        assertEquals("market://details?id=com.example.promoted", host.outside.getDataString());
        host.outside = null;
        SavedVideos.revisit(host);
        assertNull(host.outside);
    }

    @Test
    public void onAFirstRunTheLanguageScreenOpensThePromotedApp() {
        AppHost.newProcess();
        AppHost host = notified("com.example.other", LanguageActivity.class);
        assertEquals("market://details?id=com.example.other", host.outside.getDataString());
        assertEquals("", AnalyticsLogger.currentText);
    }

    @Test
    public void theTransparentScreenShowsThroughAndBackClosesIt() {
        AppHost host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), TransparentActivity.class));
        // A colour of 0 has zero alpha, so the window background is fully see-through.
        assertEquals(0, ((ColorDrawable) host.screen().getWindow().getDecorView().getBackground()).getColor());
        host.screen().onBackPressed();
        assertTrue(host.screen().isFinishing());
    }
}
