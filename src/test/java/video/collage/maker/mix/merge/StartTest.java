/*
 * Launches the app through AppHost, with no preference set by the test beforehand, and checks that
 * the screen it settles on is LanguageActivity, printing the class name it finds.
 */
package video.collage.maker.mix.merge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the host launches the app; the screen it ends on is printed. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchEndsOnTheLanguageScreen() {
        AppHost host = AppHost.launch();
        System.out.println("Screen: " + host.screen().getClass().getSimpleName());
        assertEquals("LanguageActivity", host.screen().getClass().getSimpleName());
    }
}
