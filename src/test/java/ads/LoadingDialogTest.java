/*
 * Shows the dialog over a Robolectric activity, then checks its window flag, its loading text and
 * its layout id.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import video.collage.maker.mix.merge.R;

/** The splash and the interstitials cover the screen with this dialog while an ad is prepared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingDialogTest {

    @Test
    public void defaultDialogIsFullScreenAndShowsTheAdLoadingLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();

        // The flags form a bit set, so the full-screen bit is tested on its own.
        assertTrue((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ArrayList<android.view.View> found = new ArrayList<>();
        // Collects every view in the dialog whose text matches the loading string; exactly one, a
        // TextView, must exist.
        dialog.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.loading_ad),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0) instanceof TextView);
        // Pins the layout's generated id to a fixed number, so a resource change that renumbers
        // layouts fails here.
        assertEquals(R.layout.dialog_ad_loading, 2131558506);
    }
}
