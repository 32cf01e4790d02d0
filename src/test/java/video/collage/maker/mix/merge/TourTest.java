/*
 * Walks the first-run path after the language choice: the feature cards, then the three-page
 * tutorial, and where each one hands over. Each test writes the first-run preference flags before
 * AppHost.launch, because the stored flags decide which screen the launch ends on; with
 * FirstTimeLaungage set it ends on FeaturesActivity. The first test leaves media access ungranted,
 * so the tutorial's end leads to PermissionActivity. The second grants both media read
 * permissions, so the feature screen and the tutorial both lead to DashboardActivity. Along the
 * way the tests check the flag each screen stores when it is left.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.collage.maker.mix.merge.activity.FeaturesActivity;
import video.collage.maker.mix.merge.activity.IntroductionActivity;

/** The feature tour and the three-page tutorial. */
@RunWith(RobolectricTestRunner.class)
public class TourTest {

    @Test
    public void featureTourAndTutorialEndOnThePermissionScreen() {
        App.preferenceEditor.putBoolean("FirstTimeLaungage", true).putString("selectedshortLaungage", "en").commit();
        AppHost host = AppHost.launch();
        FeaturesActivity features = (FeaturesActivity) host.screen();
        // The continue button stays hidden until a feature card has been chosen.
        assertFalse(features.binding.continueButton.isShown());
        // Clicking the card at adapter position 2 makes it the selected one, which reveals
        // continue with the features_continue label.
        features.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.feature_card).performClick();
        assertEquals(2, features.adapter.selectedPosition);
        assertTrue(features.binding.continueButton.isShown());
        assertEquals(features.getString(R.string.features_continue), features.binding.continueButton.getText().toString());
        features.binding.continueButton.performClick();
        IntroductionActivity intro = (IntroductionActivity) host.settle().screen();
        // Leaving through continue has stored FirstTimeFeatures by the time the tutorial is in
        // front.
        assertTrue(App.preferences.getBoolean("FirstTimeFeatures", false));
        // The button label follows the page in either direction: the last page, index 2, shows
        // start and the others show next.
        intro.binding.viewPager.setCurrentItem(2);
        assertEquals(intro.getString(R.string.start), intro.binding.nextButton.getText().toString());
        intro.binding.viewPager.setCurrentItem(0);
        assertEquals(intro.getString(R.string.next), intro.binding.nextButton.getText().toString());
        // From page 0, two next clicks reach the last page, index 2.
        intro.binding.nextButton.performClick();
        intro.binding.nextButton.performClick();
        assertEquals(2, intro.binding.viewPager.getCurrentItem());
        assertEquals(intro.getString(R.string.start), intro.binding.nextButton.getText().toString());
        // On the last page the button ends the tutorial: it stores FirstTimeIntroduce and, with no
        // media permission granted here, hands over to PermissionActivity.
        intro.binding.nextButton.performClick();
        assertTrue(App.preferences.getBoolean("FirstTimeIntroduce", false));
        assertEquals("PermissionActivity", host.settle().screen().getClass().getSimpleName());
    }

    @Test
    public void featureTourAndTutorialWithMediaAccessOpenTheDashboard() {
        // FirstTimeIntroduce is already true here, so continue on the feature screen reaches the
        // dashboard without the tutorial.
        App.preferenceEditor.putBoolean("FirstTimeLaungage", true).putBoolean("FirstTimeIntroduce", true).commit();
        // Granting both media read permissions is what makes the dashboard, rather than
        // PermissionActivity, the next screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppHost host = AppHost.launch();
        FeaturesActivity features = (FeaturesActivity) host.screen();
        features.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feature_card).performClick();
        features.binding.continueButton.performClick();
        assertEquals("DashboardActivity", host.settle().screen().getClass().getSimpleName());
        // The tutorial's last page, with media access, opens the dashboard too.
        host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), IntroductionActivity.class));
        // Two clicks reach page 2, and the third acts as start.
        for (int page = 0; page < 3; page++) {
            ((IntroductionActivity) host.screen()).binding.nextButton.performClick();
        }
        assertEquals("DashboardActivity", host.settle().screen().getClass().getSimpleName());
    }
}
