/*
 * Runs the main menu. onCreate opens a pending store listing once, shows or hides a native ad,
 * counts visits in preferences, and on every even visit shows a rating dialog until
 * "ratepopupshown" is set. Clicks go through onClick: the input and my-creation buttons set target
 * and call openDestination, while settings and pro start their screens directly. Back press
 * collapses the bottom sheet and shows a bottom-sheet exit dialog; its buttons and the rating
 * dialog's buttons are handled by DashboardDialogClickListener tags. A static main-looper handler
 * served by MessageHandler tag 0 is cleared in finish().
 */
package video.collage.maker.mix.merge.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.aux_2;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import activity.callbacks.BaseActivity;
import activity.callbacks.DashboardDialogClickListener;
import activity.callbacks.DialogDismissListener;
import activity.callbacks.MessageHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ads.AdManager;
import ads.PreferenceStore;

import remoteconfig.RemoteConfig;

import app.ui.binding.ActivitySplashDashboardBinding;

import java.io.File;
import java.util.Objects;

import rating.RatingListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.dialog.RatingBar;

public class DashboardActivity extends BaseActivity implements View.OnClickListener {
    public BottomSheetBehavior bottomSheet;
    public BottomSheetDialog exitDialog;
    /**
     * Set by onClick and read by openDestination: 0 opens the media selection screen, any other
     * value opens MyCreationActivity.
     */
    public int target;
    public Dialog rateDialog;
    /**
     * Remote config flag "isDashboard". When true, openDestination also shows an interstitial ad.
     */
    public Boolean isDashboard = false;
    public RatingBar ratingBar;
    /**
     * These five labels exist only after the rating dialog is built, so any code touching them,
     * such as applyLabelColors, must run after that.
     */
    public TextView labelOne;
    public TextView labelTwo;
    public TextView labelFive;
    public TextView labelFour;
    public TextView labelThree;
    public static Handler backgroundHandler;
    public ActivitySplashDashboardBinding binding;

    @Override
    public final void finish() {
        super.finish();
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
        }
        backgroundHandler = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558443);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The translucent-status flag is removed because setStatusBarColor has no effect while it
        // is set.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        AnalyticsLogger.logAnalyticsEvent(null, "dashboard_screen_load");
        isDashboard = RemoteConfig.getInstance().getBoolean("isDashboard");

        backgroundHandler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 0));
        // AnalyticsLogger.currentText holds a package id to open in the store. It tries the
        // market: scheme first and falls back to the web listing when no app handles it. The value
        // is reset to "" so the listing opens only once.
        if (AnalyticsLogger.currentText != null && !AnalyticsLogger.currentText.isEmpty()) {
            String videoName = AnalyticsLogger.currentText;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + videoName)));
            } catch (ActivityNotFoundException exception) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + videoName)));
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
            AnalyticsLogger.currentText = "";
        }

        SharedPreferences prefs = App.preferences;
        // When aux_2.super_() is true, or the device is offline, the ad container becomes
        // INVISIBLE, so it keeps its layout space.
        if (aux_2.super_()) {
            binding.adContainer.setVisibility(View.INVISIBLE);
        } else if (AnalyticsLogger.isNetworkConnected(this)) {
            AdManager.showNativeAd(this, binding.shimmerLayout.shimmerView, binding.nativeAdFrame, 2131558455, binding.adContainer, "nativeAdsIdDashboardBottom", "YOUR_DASHBOARD_NATIVE_AD_UNIT_ID");
        } else {
            binding.adContainer.setVisibility(View.INVISIBLE);
        }
        // Count dashboard visits; the rating dialog is offered on every second one
        SharedPreferences prefs2 = App.preferences;
        Objects.requireNonNull(prefs2);
        // The increment uses commit, which writes synchronously, so the read at prefs3 already
        // sees the new count. For example, the first visit stores 1 (odd, no dialog) and the
        // second stores 2 (even, dialog). The four requireNonNull calls throw if App's preferences
        // or editor are not set up.
        int i2 = prefs2.getInt("SecondTimeDashbord", 0) + 1;
        SharedPreferences.Editor editor = App.preferenceEditor;
        Objects.requireNonNull(editor);
        editor.putInt("SecondTimeDashbord", i2).commit();
        SharedPreferences prefs3 = App.preferences;
        Objects.requireNonNull(prefs3);
        int secondTimeDashboard = prefs3.getInt("SecondTimeDashbord", 0);
        if (secondTimeDashboard % 2 == 0) {
            SharedPreferences prefs4 = App.preferences;
            Objects.requireNonNull(prefs4);
            // rateApp sets this flag, after which the dialog is never built again regardless of
            // the count.
            boolean boolean1 = prefs4.getBoolean("ratepopupshown", false);
            if (!boolean1) {
                // rateView stays visible while the dialog is pending. rateApp hides it again when
                // it dismisses the dialog.
                binding.rateView.setVisibility(View.VISIBLE);
                rateDialog = new Dialog(this, android.R.style.Theme_Translucent);
                rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rateDialog.setContentView(2131558504);
                if (rateDialog.getWindow() != null) {
                    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                rateDialog.setCanceledOnTouchOutside(false);
                rateDialog.setCancelable(false);
                // These lookups only work after setContentView on the dialog, since they search
                // the dialog's own layout.
                ratingBar = rateDialog.findViewById(R.id.rate_one_one);
                labelOne = rateDialog.findViewById(R.id.hate_one);
                labelTwo = rateDialog.findViewById(R.id.hate_two);
                labelFive = rateDialog.findViewById(R.id.hate_five);
                labelFour = rateDialog.findViewById(R.id.hate_four);
                labelThree = rateDialog.findViewById(R.id.hate_three);
                // DashboardDialogClickListener tags 0, 1 and 2 serve the ok, rate and cancel
                // buttons. RatingListener tag 11 receives rating changes.
                rateDialog.findViewById(R.id.btn_ok_dialog).setOnClickListener(new DashboardDialogClickListener(this, 0));
                ratingBar.setOnRatingBarChangeListener(new RatingListener(this, 11));
                rateDialog.findViewById(R.id.btn_rate_dialog).setOnClickListener(new DashboardDialogClickListener(this, 1));
                rateDialog.findViewById(R.id.btn_cancel_dialog).setOnClickListener(new DashboardDialogClickListener(this, 2));
                if (!isFinishing()) {
                    if (rateDialog.getWindow() != null) {
                        rateDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    AnalyticsLogger.logAnalyticsEvent(null, "app_review_dialog");
                    rateDialog.show();
                    rateDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                    rateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
        }
        SharedPreferences prefs5 = App.preferences;
        Objects.requireNonNull(prefs5);
        int secondTimeDashboard2 = prefs5.getInt("SecondTimeDashbord", 0);
        if (secondTimeDashboard2 != 1) {
            SystemClock.elapsedRealtime();
        }
        // onBackPressed reads this without a null check, so the layout must contain
        // R.id.bottomSheet.
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottomSheet));
        // The first three branches of onClick match by view id (ll_setting, ll_mc, ll_input),
        // while the pro button is matched by reference.
        binding.settingButton.setOnClickListener(this);
        binding.myCreationButton.setOnClickListener(this);
        binding.inputButton.setOnClickListener(this);
        binding.proButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed if still showing, so neither window outlives the activity.
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume after PermissionRequester.permissionRequested has been set re-enables the
        // shared PreferenceStore.
        if (PermissionRequester.permissionRequested) {
            PreferenceStore.getInstance().enabled = true;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_input) {
            // Before the selection screen opens, each plain file directly inside the trim folder
            // is deleted. Subfolders that are not empty stay, because File.delete does not
            // recurse.
            File clearFolder = new File(App.mCachePath + "/Video");
            if (clearFolder.mkdirs()) clearFolder.delete();
            File file = new File("/storage/emulated/0/Movies/Trim_Video_Collage");
            if (file.isDirectory()) {
                String[] strArr = file.list();
                // File.list returns null on an I/O error, in which case nothing is deleted.
                if (strArr != null) {
                    for (String str : strArr) {
                        new File(file, str).delete();
                    }
                }
            }
            target = 0;
            openDestination();
        } else if (view.getId() == R.id.ll_mc) {
            target = 1;
            AnalyticsLogger.logAnalyticsEvent(null, "dashboard_my_creation");
            openDestination();
        } else if (view.getId() == R.id.ll_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (view == binding.proButton) {
            SharedPreferences prefs = App.preferences;
            aux_2.super_();
            // aux_2.super_() chooses between ProActiveActivity (true) and UpgradeProActivity
            // (false).
            if (aux_2.super_()) {
                startActivity(new Intent(this, ProActiveActivity.class));
            } else {
                startActivity(new Intent(this, UpgradeProActivity.class));
            }
        }
    }

    public final void applyLabelColors() {
        // All five labels get the same color resource.
        labelOne.setTextColor(getColor(2131100497));
        labelTwo.setTextColor(getColor(2131100497));
        labelFive.setTextColor(getColor(2131100497));
        labelFour.setTextColor(getColor(2131100497));
        labelThree.setTextColor(getColor(2131100497));
    }

    public final void rateApp() {
        SharedPreferences.Editor editor = App.preferenceEditor;
        Objects.requireNonNull(editor);
        // The flag is committed before the store launch, so the dialog is not offered again even
        // if both launch attempts fail.
        editor.putBoolean("ratepopupshown", true).commit();
        try {
            // The market: scheme is tried first and the web listing second. Each failure is only
            // logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=video.collage.maker.mix.merge")));
        } catch (Exception e3) {
            e3.printStackTrace();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=video.collage.maker.mix.merge")));
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        // The dialog is dismissed and rateView hidden only while the dialog is showing. Otherwise
        // only the flag and the store launch take effect.
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
            binding.rateView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        BottomSheetBehavior bottomSheetBehavior = bottomSheet;
        // 3 and 4 are BottomSheetBehavior's expanded and collapsed states, so an open sheet is
        // collapsed. super.onBackPressed is never called, so back shows the exit dialog instead of
        // closing the screen.
        if (bottomSheetBehavior.getState() == 3) {
            bottomSheetBehavior.setState(4);
        }
        View inflate = getLayoutInflater().inflate(2131558479, null);

        ((LottieAnimationView) inflate.findViewById(R.id.beeAnim)).setAnimation("exit_anim.json");
        ((TextView) inflate.findViewById(R.id.leavingText)).setText(2131951822);
        ((TextView) inflate.findViewById(R.id.reviewAppText)).setText(2131951812);

        final Button rateButton = inflate.findViewById(R.id.btnrate);
        rateButton.setText(2131952128);
        // Tags 3 and 4 serve the exit dialog's rate and cancel buttons.
        rateButton.setOnClickListener(new DashboardDialogClickListener(this, 3));

        final Button cancelButton = inflate.findViewById(R.id.btncansel);
        cancelButton.setText(2131952006);
        cancelButton.setOnClickListener(new DashboardDialogClickListener(this, 4));

        // A new dialog is built on every back press and replaces the field, so onDestroy can only
        // dismiss the latest one.
        exitDialog = new BottomSheetDialog(this);
        exitDialog.setContentView(inflate);
        Window window = exitDialog.getWindow();
        Objects.requireNonNull(window);
        // The sheet's container is made transparent so that only the inflated layout's own
        // background shows.
        window.findViewById(R.id.container).setBackgroundResource(android.R.color.transparent);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!isFinishing()) {
            if (exitDialog.getWindow() != null) {
                exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            exitDialog.show();
            exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // DialogDismissListener tag 0 is attached after show() and runs whenever the exit dialog
        // closes.
        exitDialog.setOnDismissListener(
                new DialogDismissListener(this, 0));
    }

    /**
     * The destination is started immediately. When isDashboard is true, the same intent is also
     * handed to Lpt6_2 (tag 22) as the interstitial callback.
     */
    public final void openDestination() {
        Intent i = null;
        if (target == 0) {
            i = new Intent(this, ImageVideoSelectionActivity.class);
            // isReplace false opens the selection screen in its normal mode.
            i.putExtra("isReplace", false);
        } else {
            i = new Intent(this, MyCreationActivity.class);
        }
        startActivity(i);
        if (isDashboard) {
            AdManager.showInterstitialAd(this, new Lpt6_2(this, false, i, 22));
        }
    }
}
