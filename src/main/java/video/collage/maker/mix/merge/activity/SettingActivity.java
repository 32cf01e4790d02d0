/*
 * Runs the settings screen and sends each tapped row to its action: going back, sharing the app as
 * plain text, opening its store listing or the publisher's app list, opening the language screen
 * or the store's subscription page, or opening one of two pro screens chosen by aux_2.super_().
 * onCreate inflates the binding, creates the static handler, shows the subscription button only
 * when aux_2.super_() is true, and registers this activity as the listener for every button.
 * onClick then branches on the view id alone. Rows that leave the app set launchedExternalIntent,
 * and onResume uses it to turn on PreferenceStore's enabled flag after the user returns.
 */
package video.collage.maker.mix.merge.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.aux_2;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import activity.callbacks.BaseActivity;
import activity.callbacks.MessageHandler;

import ads.PreferenceStore;

import app.ui.binding.ActivitySettingBinding;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this instance unless finish clears it; it is null before onCreate
     * runs and after finish.
     */
    public static Handler handler;
    public ActivitySettingBinding binding;
    /**
     * Set by the share, rate, more-apps and subscription rows, but not by the language or pro
     * rows. Nothing here resets it, so once it is set every later onResume sets the flag again.
     */
    public boolean launchedExternalIntent=false;

    @Override
    public final void finish() {
        super.finish();
        // Removes all pending callbacks and messages before nulling the static, so nothing already
        // queued runs after the activity has finished.
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back_setting) {
            onBackPressed();
        } else if (view.getId() == R.id.ll_share) {
            // Set before the attempt, so the flag is on even when no app accepts the share.
            launchedExternalIntent=true;
            AnalyticsLogger.logAnalyticsEvent(null, "dashboard_share");
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, AnalyticsLogger.getShareText(this));
                // The chooser lets the user pick the target app each time; a failure to launch is
                // only logged.
                startActivity(Intent.createChooser(intent, "Share using"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.ll_rate_us) {
            launchedExternalIntent=true;
            AnalyticsLogger.logAnalyticsEvent(null, "dashboard_rate_us");
            try {
                // The market: scheme opens the store app directly. If nothing handles it, the
                // resulting ActivityNotFoundException falls through to the web address of the same
                // listing, and a failure there is only logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=video.collage.maker.mix.merge")));
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            } catch (ActivityNotFoundException unused) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=video.collage.maker.mix.merge")));
                    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.ll_more_apps) {
            launchedExternalIntent=true;
            AnalyticsLogger.logAnalyticsEvent(null, "dashboard_more_apps");
            try {
                // Any exception here, not only a missing handler, falls back to a store search; a
                // second failure is only logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
            } catch (Exception unused2) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example+Studio")));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.ll_change_language) {
            startActivity(new Intent(this, LanguageActivity.class));
        } else if (view.getId() == R.id.ctv_manage_subscription) {
            launchedExternalIntent=true;
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
            // resolveActivity checks in advance whether any activity can handle the intent, so a
            // toast is shown instead of launching and throwing.
            if (getPackageManager().resolveActivity(intent2, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent2);
            } else {
                Toast.makeText(this, R.string.msg_play_store_not_available, Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.iv_pro_active) {
            SharedPreferences sharedPreferences = App.preferences;
            // Uses the same check that controls the subscription button's visibility: true opens
            // ProActiveActivity and false opens UpgradeProActivity.
            if (aux_2.super_()) {
                startActivity(new Intent(this, ProActiveActivity.class));
            } else {
                startActivity(new Intent(this, UpgradeProActivity.class));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        AnalyticsLogger.logAnalyticsEvent(null, "setting_screen_load");
        AnalyticsLogger.applyStatusBarColor(this);
        // Messages are delivered on the main thread to a MessageHandler built from this activity
        // and the code 2.
        handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 2));
        SharedPreferences sharedPreferences = App.preferences;
        if (aux_2.super_()) {
            this.binding.manageSubscriptionButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.manageSubscriptionButton.setVisibility(View.GONE);
        }
        // All seven buttons share this one listener, and onClick tells them apart by view id.
        this.binding.backButton.setOnClickListener(this);
        this.binding.moreAppsButton.setOnClickListener(this);
        this.binding.rateUsButton.setOnClickListener(this);
        this.binding.shareButton.setOnClickListener(this);
        this.binding.languageButton.setOnClickListener(this);
        this.binding.manageSubscriptionButton.setOnClickListener(this);
        this.binding.proButton.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs on the first resume, but the flag is still false then. After the user comes
        // back from an external row, it switches on the shared PreferenceStore flag.
        if (launchedExternalIntent) {
            PreferenceStore store = PreferenceStore.getInstance();
            store.enabled = true;
        }
    }

}
