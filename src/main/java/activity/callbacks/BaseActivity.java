/*
 * Abstract AppCompat activity whose onCreate, after the superclass setup, passes aux_2.while_() to
 * AnalyticsLogger.setLocale, so each subclass starts with that locale applied.
 */
package activity.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.App;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = App.preferences;
        AnalyticsLogger.setLocale(this, android.support.v4.media.session.aux_2.while_());
    }
}
