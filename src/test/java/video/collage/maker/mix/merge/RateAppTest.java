/*
 * Checks how often the rating dialog appears. A visit counter is seeded in the app's preferences
 * file, the screen is opened repeatedly through the shared host, and each opening either shows the
 * dialog or skips it. Star ratings recolour the matching label, and the close buttons hide the
 * dialog and its overlay. The rate button sends the store link outside and stores ratepopupshown,
 * after which no dialog appears. @After starts a new process, so no counter or activity carries
 * into the next test.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.FinalVideoActivity;

/** The rating dialog of the dashboard (every 2nd visit) and of the final screen (every 3rd). */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    @After
    public void processEnds() {
        AppHost.newProcess();
    }

    /**
     * The store link both rate buttons are expected to send outside.
     */
    private static final String STORE = "market://details?id=video.collage.maker.mix.merge";

    /**
     * Mode 0 is private. This is the same file SavedVideos.device writes its flags to, so a
     * counter seeded here is read at start.
     */
    private static SharedPreferences prefs(Application app) {
        return app.getSharedPreferences("videoCollagePreferencesNew", 0);
    }

    /**
     * Text colour of a label, used to tell the selected rating label from the others.
     */
    private static int color(Dialog dialog, int label) {
        return ((TextView) dialog.findViewById(label)).getCurrentTextColor();
    }

    @Test
    public void theDashboardAsksOnEverySecondVisitUntilTheUserRates() {
        Application app = SavedVideos.device(true);
        // Seeding SecondTimeDashbord at 1 makes the first dashboard visit in this test one that
        // shows the dialog.
        prefs(app).edit().putInt("SecondTimeDashbord", 1).commit();
        AppHost host = SavedVideos.dashboard();
        DashboardActivity dashboard = (DashboardActivity) host.screen();
        Dialog dialog = dashboard.rateDialog;
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rate_one_one)).setRating(4);
        // Four stars colours hate_four as selected. Moving to two stars moves the selected colour
        // to hate_two and returns hate_four to the unselected colour.
        assertEquals(app.getColor(R.color.tab_selected_text), color(dialog, R.id.hate_four));
        ((RatingBar) dialog.findViewById(R.id.rate_one_one)).setRating(2);
        assertEquals(app.getColor(R.color.tab_selected_text), color(dialog, R.id.hate_two));
        assertEquals(app.getColor(R.color.tab_unselected_text), color(dialog, R.id.hate_four));
        dialog.findViewById(R.id.btn_cancel_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, dashboard.findViewById(R.id.rate_overlay).getVisibility());

        // After that, visits alternate: this one shows no dialog and the next one shows it again.
        assertNull(SavedVideos.revisit(host).rateDialog);
        dialog = SavedVideos.revisit(host).rateDialog;
        // OK closes the dialog without rating, so the app keeps asking on later visits.
        dialog.findViewById(R.id.btn_ok_dialog).performClick();
        assertFalse(dialog.isShowing());

        // One more visit with no dialog, then one that shows it, whose rate button sends the store
        // link.
        SavedVideos.revisit(host);
        SavedVideos.revisit(host).rateDialog.findViewById(R.id.btn_rate_dialog).performClick();
        host.settle();
        assertEquals(STORE, host.outside.getDataString());
        assertTrue(prefs(app).getBoolean("ratepopupshown", false));
        // Once the user has rated, neither of the next two visits shows a dialog, although one of
        // them would otherwise have asked.
        SavedVideos.revisit(host);
        assertNull(SavedVideos.revisit(host).rateDialog);
    }

    @Test
    public void theFinalScreenAsksOnEveryThirdOpeningUntilTheUserRates() throws Exception {
        Application app = SavedVideos.device(true);
        // One saved collage gives the creations grid exactly one row to open.
        SavedVideos.collage("videoCollage1");
        // Seeding RatePopupShare at 2 makes the next final-screen opening one that asks.
        prefs(app).edit().putInt("RatePopupShare", 2).commit();
        AppHost host = SavedVideos.dashboard();
        SavedVideos.tap(host, R.id.ll_mc);
        // The creations screen is kept so host.front can be pointed back at it before each new
        // opening from its grid.
        ActivityController<?> creations = host.front;
        RecyclerView grid = host.screen().findViewById(R.id.rv_creation);
        grid.getChildAt(0).findViewById(R.id.textPer).performClick();
        host.settle();
        Dialog dialog = ((FinalVideoActivity) host.screen()).rateDialog;
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals(app.getColor(R.color.tab_selected_text), color(dialog, R.id.tv_ratingFive));
        // With five stars, tv_ratingFive takes the selected colour while tv_ratingOne stays white.
        assertEquals(app.getColor(R.color.white), color(dialog, R.id.tv_ratingOne));
        dialog.findViewById(R.id.noThanksButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, host.screen().findViewById(R.id.rate_overlay).getVisibility());

        // Pointing the host at the creations screen again makes the next tap and settle act from
        // that screen.
        host.front = creations;
        grid.getChildAt(0).findViewById(R.id.textPer).performClick();
        host.settle();
        // The very next opening does not ask.
        assertNull(((FinalVideoActivity) host.screen()).rateDialog);
        // Seeding 5 makes the following opening one that asks again.
        prefs(app).edit().putInt("RatePopupShare", 5).commit();
        host.front = creations;
        grid.getChildAt(0).findViewById(R.id.textPer).performClick();
        host.settle();
        ((FinalVideoActivity) host.screen()).rateDialog.findViewById(R.id.remindButtonLayout).performClick();
        host.settle();
        assertEquals(STORE, host.outside.getDataString());
        assertTrue(prefs(app).getBoolean("ratepopupshown", false));
        assertFalse(((FinalVideoActivity) host.screen()).rateDialog.isShowing());
    }
}
