/*
 * Passes handler messages to one of four screens, chosen once by the int given at construction: 0
 * is the dashboard, 1 the save screen, 2 settings, and any other value the splash screen. Within
 * each branch the message's own what code picks the action. Code 5001 relabels dashboard or
 * settings views from string resources. The save screen finishes on any code, with a result only
 * for 111, and the splash screen acts on 1004. The stored activity is cast to the branch's type,
 * so the selector and the activity must match.
 */
package activity.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import ads.AdManager;
import app.measurement.RuntimeHelper;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.DashboardActivity;
import video.collage.maker.mix.merge.activity.SaveVideoActivity;
import video.collage.maker.mix.merge.activity.SettingActivity;
import video.collage.maker.mix.merge.activity.SplashActivity;

public final class MessageHandler implements Handler.Callback {
    /**
     * Screen selector fixed at construction; any value other than 0, 1 and 2 takes the splash
     * branch, so a mismatched activity fails with a ClassCastException at the cast.
     */
    public final int what;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public MessageHandler(androidx.appcompat.app.AppCompatActivity context, int resId) {
        this.what = resId;
        this.activity = context;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        androidx.appcompat.app.AppCompatActivity context = this.activity;
        switch (this.what) {
            case 0: {//DashboardActivity
                DashboardActivity activity = ((DashboardActivity) context);
                // Only code 5001 relabels the three labels; any other code leaves the dashboard
                // untouched.
                if (msg.what == 5001) {
                    activity.binding.firstLabel.setText(activity.getString(2131952113));
                    activity.binding.thirdLabel.setText(activity.getString(2131952118));
                    activity.binding.secondLabel.setText(activity.getString(2131951999));
                }
                break;
            }
            case 1: {//SaveVideo
                Activity hnd = ((SaveVideoActivity) context);
                if (msg.what == 111) {
                    Intent returnIntent = new Intent();
                    // Result code 111 with an empty intent lets the caller tell this finish apart
                    // from the plain finish below, which sets no result and so leaves the default
                    // cancelled result.
                    hnd.setResult(111, returnIntent);
                    hnd.finish();
                } else {
                    hnd.finish();
                }
                break;
            }
            case 2: {//SettingActivity
                SettingActivity activity = ((SettingActivity) context);
                if (msg.what == 5001) {
                    activity.binding.sixthOptionTitle.setText(activity.getString(2131952080));
                    activity.binding.secondOptionTitle.setText(activity.getString(2131951862));
                    activity.binding.firstOptionSummary.setText(activity.getString(2131952081));
                    activity.binding.sixthOptionSummary.setText(activity.getString(2131952084));

                    activity.binding.fifthOptionTitle.setText(activity.getString(2131952054));
                    activity.binding.fifthOptionSummary.setText(activity.getString(2131952055));
                    activity.binding.fourthOptionTitle.setText(activity.getString(2131951932));
                    activity.binding.fourthOptionSummary.setText(activity.getString(2131951933));
                    activity.binding.thirdOptionTitle.setText(activity.getString(2131951880));
                    activity.binding.thirdOptionSummary.setText(activity.getString(2131951760));

                    activity.binding.firstOptionTitle.setText(activity.getString(2131951757));
                    activity.binding.secondOptionSummary.setText(activity.getString(2131951756));
                }
                break;
            }
            default: {//SplashActivity
                SplashActivity appCompatActivity = ((SplashActivity) context);
                // adRequested is set before navigateNext, so a second 1004 message is ignored and
                // navigation happens once per splash screen.
                if (msg.what == 1004 && !appCompatActivity.adRequested) {
                    appCompatActivity.adRequested = true;
                    appCompatActivity.navigateNext();

                    SharedPreferences prefs = App.preferences;
                    boolean isPro = android.support.v4.media.session.aux_2.super_();
                    // The interstitial is shown only when the call above returns false; navigation
                    // has already been started either way.
                    if (!isPro) {
                        AdManager.showInterstitialAd(appCompatActivity, new RuntimeHelper(15));
                    }
                }
            }
        }
        // Returning false lets the Handler run its own handleMessage after this callback, so the
        // message is not consumed here.
        return false;
    }
}
