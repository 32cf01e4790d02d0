/*
 * Handles the two buttons of the language screen: type 0 confirms the chosen language, and any
 * other type acts as back. Confirming records a first-time flag and applies packageName as the
 * locale. It also saves packageName under selectedshortLaungage. Then the screen either opens
 * FeaturesActivity or sends message 5001 to the settings and dashboard handlers before finishing.
 */
package activity.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.FeaturesActivity;
import video.collage.maker.mix.merge.activity.LanguageActivity;
import video.collage.maker.mix.merge.activity.SettingActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.type = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = LanguageActivity.DEFAULT_LAUNCH_TYPE;
                languageActivity.getClass();
                SharedPreferences preferences = App.preferences;
                // When aux_2.while_() returns an empty string, a short toast (duration 0) is shown
                // and nothing is saved or applied.
                if (android.support.v4.media.session.aux_2.while_().equals("")) {
                    Toast.makeText(languageActivity, 2131952044, 0).show();
                    return;
                }
                Intrinsics.checkNotNull(App.preferences);
                // FirstTimeLaungage is written only when it is not yet true; commit() stores it
                // synchronously.
                if (!App.preferences.getBoolean("FirstTimeLaungage", false)) {
                    SharedPreferences.Editor editor = App.preferenceEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.putBoolean("FirstTimeLaungage", true).commit();
                }
                AnalyticsLogger.logAnalyticsEvent(null, "Done_Language_Selection");
                // The same packageName value is applied as the locale and saved, so the applied
                // and stored languages match.
                AnalyticsLogger.setLocale(languageActivity, languageActivity.packageName);
                String str = languageActivity.packageName;
                SharedPreferences.Editor editor2 = App.preferenceEditor;
                Intrinsics.checkNotNull(editor2);
                editor2.putString("selectedshortLaungage", str).commit();
                // launchType 0 opens FeaturesActivity with extra type 0 and finishes. Any other
                // launchType notifies the other screens instead.
                if (languageActivity.launchType == 0) {
                    Intent intent = new Intent(languageActivity, FeaturesActivity.class);
                    intent.putExtra("type", 0);
                    languageActivity.startActivity(intent);
                    languageActivity.finish();
                    return;
                }
                Handler handler = SettingActivity.handler;
                // Only handlers that are set receive 5001, so the screen finishes whether or not
                // either handler exists.
                if (handler != null) {
                    handler.sendEmptyMessage(5001);
                }
                Handler handler2 = DashboardActivity.backgroundHandler;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(5001);
                }
                languageActivity.finish();
                return;
            default:
                int i2 = LanguageActivity.DEFAULT_LAUNCH_TYPE;
                // The back button routes through onBackPressed, so any back handling the activity
                // has also runs here.
                languageActivity.onBackPressed();
                return;
        }
    }
}
