/*
 * Drives LanguageActivity through the app host in three flows. The first-run pick must be stored,
 * applied to the locale and followed by the feature tour. On the first run, back is ignored and
 * confirming without a pick only warns. From Settings, confirm either keeps or changes the
 * language and then closes the screen. Rows are chosen with tapRow, and each confirm is checked by
 * reading the shared App preferences back.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.preview.TrackViewHolder;
import video.collage.maker.mix.merge.activity.LanguageActivity;
import video.collage.maker.mix.merge.activity.SettingActivity;

/** Choose the language on the first run (type 0) and from Settings (type 1). */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Clicks the container of the holder at the adapter position. If no holder exists for the
     * position after the scroll, findViewHolderForAdapterPosition returns null and the click
     * throws a NullPointerException.
     */
    static void tapRow(LanguageActivity screen, int position) {
        screen.binding.languageList.scrollToPosition(position);
        // Scrolling only posts layout work. Idling the main looper lays the rows out, so the
        // holder for the position exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((TrackViewHolder) screen.binding.languageList.findViewHolderForAdapterPosition(position)).container.performClick();
    }

    @Test
    public void firstRunChoiceIsStoredAppliedAndOpensTheFeatureTour() {
        AppHost host = AppHost.launch();
        LanguageActivity screen = (LanguageActivity) host.screen();
        // Row 1 is the row the assertions below expect to store the code hi.
        tapRow(screen, 1);
        screen.binding.confirmButton.performClick();
        // The screen in front is read only after settle(), so it is the screen that confirm
        // started: on the first run, the feature tour opened with type 0.
        assertEquals("FeaturesActivity", host.settle().screen().getClass().getSimpleName());
        assertEquals(0, host.screen().getIntent().getIntExtra("type", -1));
        // Confirm stores both the chosen code and the first-run flag. A start with that flag set
        // skips the language screen, as SplashTest shows.
        assertEquals("hi", App.preferences.getString("selectedshortLaungage", null));
        assertTrue(App.preferences.getBoolean("FirstTimeLaungage", false));
        // The new screen's resources carry the chosen locale, so its strings already come out in
        // Hindi, as the text of features_view_4 shows.
        assertEquals("hi", host.screen().getResources().getConfiguration().locale.getLanguage());
        assertEquals("आप क्या बनाना चाहते हैं?", ((TextView) host.screen().findViewById(R.id.features_view_4)).getText().toString());
    }

    @Test
    public void firstRunBackIsIgnoredAndConfirmWithoutAChoiceOnlyWarns() {
        AppHost host = AppHost.launch();
        LanguageActivity screen = (LanguageActivity) host.screen();
        screen.binding.backButton.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());
        screen.binding.confirmButton.performClick();
        assertEquals(screen.getString(R.string.select_language_first), ShadowToast.getTextOfLatestToast());
        assertFalse(App.preferences.getBoolean("FirstTimeLaungage", false));
        assertSame(screen, host.settle().screen());
    }

    @Test
    public void fromSettingsConfirmKeepsOrChangesTheLanguageRelabelsSettingsAndCloses() {
        // Presets a finished first run with ru stored and grants media access, so the launch ends
        // on the dashboard. Its ll_setting row leads to Settings and from there to the language
        // screen.
        App.preferenceEditor.putBoolean("FirstTimeLaungage", true).putBoolean("FirstTimeFeatures", true)
                .putBoolean("FirstTimeIntroduce", true).putString("selectedshortLaungage", "ru").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppHost host = AppHost.launch();
        host.screen().findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = (SettingActivity) host.settle().screen();
        settings.findViewById(R.id.ll_change_language).performClick();
        LanguageActivity screen = (LanguageActivity) host.settle().screen();
        // Confirming without tapping a row still closes the screen and keeps ru stored. Here the
        // stored language counts as the choice, unlike the first run.
        screen.binding.confirmButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("ru", App.preferences.getString("selectedshortLaungage", null));
        // The same Settings instance opens the language screen a second time.
        settings.findViewById(R.id.ll_change_language).performClick();
        screen = (LanguageActivity) host.settle().screen();
        // Row 6 is the row expected to store fil.
        tapRow(screen, 6);
        screen.binding.confirmButton.performClick();
        // Settling after the close brings Settings back to the front before its relabelled rows
        // are read.
        host.settle();
        assertTrue(screen.isFinishing());
        assertEquals("fil", App.preferences.getString("selectedshortLaungage", null));
        // Settings relabels its rows in the new language.
        assertEquals("Wika", settings.binding.secondOptionTitle.getText().toString());
    }
}
