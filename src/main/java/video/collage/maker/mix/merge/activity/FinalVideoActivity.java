/*
 * Shows a finished video after saving. It plays the video inline behind a tappable play/pause
 * overlay, offers fullscreen playback, and shares the file to a chosen or specific app. On every
 * third launch it prompts for a rating until one is given. onCreate reads the path and content URI
 * from the intent, builds the thumbnail and the player, and wires the buttons to onClick. The
 * share paths run through shareToApp and createShareIntent, which turn the file path into a
 * FileProvider URI. Leaving by back or home messages SaveVideoActivity's static handler before
 * finishing.
 */
package video.collage.maker.mix.merge.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.media.session.aux_2;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import activity.callbacks.BaseActivity;
import activity.callbacks.FinalVideoClickListener;
import activity.callbacks.HideViewRunnable;

import rating.RatingListener;

import ads.AdManager;
import ads.PreferenceStore;

import app.ui.binding.VideoBaseBinding;

import app.mediastore.MediaContext;

import app.media2.AnalyticsLogger;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.dialog.RatingBar;

import java.io.File;

public class FinalVideoActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Both the file path and the content URI of the same video are kept. The path feeds the
     * thumbnail, the inline player and sharing when storage permission is held. The URI feeds
     * fullscreen playback and path lookup when it is not.
     */
    public String videoPath;
    public Uri videoUri;
    public VideoBaseBinding binding;
    /**
     * rateDialog and the five rating labels are assigned only on launches where onCreate shows the
     * rate prompt; otherwise they stay null.
     */
    public Dialog rateDialog;
    public RatingBar ratingBar;
    public TextView ratingLabel1;
    public TextView ratingLabel2;
    public TextView ratingLabel5;
    public TextView ratingLabel4;
    public TextView ratingLabel3;
    /**
     * Set by any share button and never reset here, so once a share was started every later
     * onResume sets PreferenceStore's enabled flag.
     */
    public boolean pendingShare = false;

    @Override
    public void onClick(View view) {
        // Views are dispatched by id; each branch returns or ends the method, so at most one
        // action runs per click.
        if (view.getId() == R.id.img_back_setting) {
            onBackPressed();
            return;
        }
        if (view.getId() == R.id.iv_home) {
            // Home and back send different messages (111 here, 222 in onBackPressed) to
            // SaveVideoActivity's static handler, only when it exists, before finishing.
            if (SaveVideoActivity.progressHandler != null) {
                SaveVideoActivity.progressHandler.sendEmptyMessage(111);
            }
            finish();
            return;
        }
        if (view.getId() == R.id.iv_whatsapp) {
            pendingShare = true;
            // Targeted shares go through shareToApp, which first checks that the package is
            // installed.
            shareToApp(videoUri, "com.whatsapp");
            return;
        }
        if (view.getId() == R.id.fullscreen) {
            Intent intent = new Intent(this, FullScreenActivity.class);
            intent.putExtra("video", videoPath);
            intent.putExtra("videoUri", videoUri);
            startActivity(intent);
            return;
        }
        if (view.getId() == R.id.iv_facebook) {
            pendingShare = true;
            shareToApp(videoUri, "com.facebook.katana");
            return;
        }
        if (view.getId() == R.id.iv_instagram) {
            pendingShare = true;
            shareToApp(videoUri, "com.instagram.android");
            return;
        }
        if (view.getId() == R.id.iv_more) {
            // The generic share opens a chooser with no target package. Without storage permission
            // the path is resolved from the content URI. If that fails a toast is shown, and the
            // File built from a null path throws, which the outer catch absorbs, so nothing else
            // happens.
            pendingShare = true;

            try {
                if (videoUri != null) {
                    String pathFromUri = null;
                    if (!PermissionRequester.hasStoragePermission()) {
                        pathFromUri = AnalyticsLogger.getPathFromUri(this, this.videoUri);
                        if (pathFromUri == null) {
                            Toast.makeText(this, R.string.cannot_share, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        pathFromUri = videoPath;
                    }
                    File file = new File(pathFromUri);
                    Uri uri = null;
                    try {
                        // FileProvider turns the file into a content URI under this authority; any
                        // exception becomes a null URI, and then no chooser is opened.
                        uri = FileProvider.getUriForFile(this, "video.collage.maker.mix.merge.provider", file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uri = null;
                    }
                    if (uri != null) {
                        startActivity(Intent.createChooser(createShareIntent(uri, null), "Share Video Using"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.iv_play_final) {
            // Tapping toggles playback. While playing, the play icon flashes and the video pauses;
            // otherwise the pause icon flashes, the thumbnail and its overlay are removed, and the
            // video starts. Both cases show the icon at half alpha, fade it out and post a
            // HideViewRunnable 500 ms later.
            if (this.binding.videoView.isPlaying()) {
                this.binding.playPauseIcon.setVisibility(View.VISIBLE);
                this.binding.playPauseIcon.setImageResource(R.drawable.ic_play_video);
                this.binding.playPauseIcon.setAlpha(0.5f);
                this.binding.playPauseIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
                new Handler().postDelayed(new HideViewRunnable(this, 0), 500);
                this.binding.videoView.pause();
                return;
            }
            this.binding.playPauseIcon.setVisibility(View.VISIBLE);
            this.binding.playPauseIcon.setImageResource(R.drawable.ic_pause_video);
            this.binding.playPauseIcon.setAlpha(0.5f);
            this.binding.playPauseIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            new Handler().postDelayed(new HideViewRunnable(this, 1), 500);
            // Once hidden here the thumbnail stays gone, which onResume checks before restarting
            // playback.
            this.binding.thumbnailImage.setVisibility(View.GONE);
            this.binding.thumbnailOverlay.setVisibility(View.GONE);
            this.binding.videoView.setVisibility(View.VISIBLE);
            this.binding.videoView.start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        this.binding = DataBindingUtil.setContentView(this, R.layout.act_final_video);

        AnalyticsLogger.applyStatusBarColor(this);
        getWindow().setNavigationBarColor(getColor(R.color.splash_bottom_layout));
        AnalyticsLogger.logAnalyticsEvent(null, "final_video_screen_load");
        boolean isMyCreation = getIntent().getBooleanExtra("isMyCreation", false);
        this.videoPath = getIntent().getStringExtra("video");
        this.videoUri = getIntent().getParcelableExtra("videoUri");
        boolean isCreation = getIntent().getBooleanExtra("isCreation", false);
        boolean home = getIntent().getBooleanExtra("isHome", false);

        // When opened with isHome set, the home button is hidden.
        if (home) {
            binding.homeButton.setVisibility(View.GONE);
        }

        // The rate counter is bumped and committed on every creation before it is checked.
        // Example: a stored 5 becomes 6, and 6 % 3 == 0 shows the prompt unless ratepopupshown is
        // already true; 7 and 8 do not.
        App.preferenceEditor.putInt("RatePopupShare", App.preferences.getInt("RatePopupShare", DEFAULT_CODE) + 1).commit();

        if (App.preferences.getInt("RatePopupShare", DEFAULT_CODE) % 3 == 0 && !App.preferences.getBoolean("ratepopupshown", false)) {
            // rateOverlay is shown together with the dialog and hidden again by openMarketRating
            // when it dismisses it.
            this.binding.rateOverlay.setVisibility(View.VISIBLE);
            Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
            this.rateDialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.rateDialog.setContentView(R.layout.activity_rating_dialog);
            if (this.rateDialog.getWindow() != null) {
                this.rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            // Back and outside touches cannot cancel the dialog, so it closes only through code
            // such as openMarketRating.
            this.rateDialog.setCanceledOnTouchOutside(false);
            this.rateDialog.setCancelable(false);
            this.ratingBar = this.rateDialog.findViewById(R.id.ratingBar);
            this.ratingLabel1 = this.rateDialog.findViewById(R.id.tv_ratingOne);
            this.ratingLabel2 = this.rateDialog.findViewById(R.id.tv_ratingTwo);
            this.ratingLabel5 = this.rateDialog.findViewById(R.id.tv_ratingFive);
            this.ratingLabel4 = this.rateDialog.findViewById(R.id.tv_ratingFour);
            this.ratingLabel3 = this.rateDialog.findViewById(R.id.tv_ratingThree);
            // The contact, remind and no-thanks buttons share FinalVideoClickListener, told apart
            // by modes 0, 1 and 2.
            this.rateDialog.findViewById(R.id.contactUsButton).setOnClickListener(new FinalVideoClickListener(this, 0));
            this.ratingBar.setOnRatingBarChangeListener(new RatingListener(this, 12));
            this.rateDialog.findViewById(R.id.remindButtonLayout).setOnClickListener(new FinalVideoClickListener(this, 1));
            this.rateDialog.findViewById(R.id.noThanksButton).setOnClickListener(new FinalVideoClickListener(this, 2));
            if (this.rateDialog.getWindow() != null) {
                // The window flag is set before show and cleared right after it. In between, the
                // activity's system UI visibility is copied onto the dialog's decor view, so the
                // dialog opens with the same system bar state as the activity.
                this.rateDialog.getWindow().setFlags(8, 8);
            }
            // A failed show is only logged; the following lines still work on the dialog's window.
            try {
                this.rateDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.rateDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            this.rateDialog.getWindow().clearFlags(8);
        }
        this.binding.backButton.setOnClickListener(this);
        this.binding.homeButton.setOnClickListener(this);
        this.binding.fullScreenButton.setOnClickListener(this);
        this.binding.whatsappButton.setOnClickListener(this);
        this.binding.instagramButton.setOnClickListener(this);
        this.binding.facebookButton.setOnClickListener(this);
        this.binding.moreButton.setOnClickListener(this);
        this.binding.playButton.setOnClickListener(this);
        // The output path is the Movies directory of external storage plus a "Video Collage Maker"
        // folder, e.g. /storage/emulated/0/Movies/Video Collage Maker on a typical device.
        MediaContext audioShareHandler = new MediaContext(this, 5);
        audioShareHandler.setOutputPath(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + File.separator + "Video Collage Maker");

        // A data source is set only when the file exists; the frame returned by getFrameAtTime()
        // becomes the thumbnail shown until playback starts.
        File file1 = new File(videoPath);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        if (file1.exists()) {
            mediaMetadataRetriever.setDataSource(videoPath);
        }
        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
        binding.thumbnailImage.setImageBitmap(bitmap);

        this.binding.videoView.setVideoPath(videoPath);
        this.binding.videoView.setKeepScreenOn(true);
        this.binding.videoView.requestFocus();

        // Both branches flash the icon and post a HideViewRunnable after 500 ms. Only the playing
        // branch hides the thumbnail and starts the view; the other pauses, so the thumbnail stays
        // until the user taps play.
        if (this.binding.videoView.isPlaying()) {
            this.binding.playPauseIcon.setVisibility(View.VISIBLE);
            this.binding.playPauseIcon.setImageResource(R.drawable.ic_play_video);
            this.binding.playPauseIcon.setAlpha(0.5f);
            this.binding.playPauseIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            new Handler().postDelayed(new HideViewRunnable(this, 2), 500);
            this.binding.videoView.start();
            this.binding.thumbnailImage.setVisibility(View.GONE);
            this.binding.thumbnailOverlay.setVisibility(View.GONE);
            this.binding.videoView.setVisibility(View.VISIBLE);
        } else {
            this.binding.playPauseIcon.setVisibility(View.VISIBLE);
            this.binding.playPauseIcon.setImageResource(R.drawable.ic_pause_video);
            this.binding.playPauseIcon.setAlpha(0.5f);
            this.binding.playPauseIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            new Handler().postDelayed(new HideViewRunnable(this, 3), 500);
            this.binding.videoView.pause();
        }
        // No ad is shown when aux_2.super_() returns true or when there is no network. Otherwise
        // AdManager fills nativeAdLayout inside adContainer and is given the shimmer view and
        // layout.
        if (aux_2.super_()) {
            binding.adContainer.setVisibility(View.GONE);

        } else if (AnalyticsLogger.isNetworkConnected(this)) {
            AdManager.showNativeAd(this, binding.shimmerInclude.shimmerView, binding.nativeAdLayout, R.layout.custom_shimmer_nativead, binding.adContainer, "nativeAdsIdFinalVideo", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        } else {
            binding.adContainer.setVisibility(View.GONE);

        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingShare) {
            PreferenceStore.getInstance().enabled = true;
        }
        // Resuming toggles playback: a playing video is paused with its view kept visible, and a
        // stopped one is started only once the thumbnail has been hidden by an earlier play.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.thumbnailImage.setVisibility(View.GONE);
            binding.thumbnailOverlay.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
        } else if (binding.thumbnailImage.getVisibility() != View.VISIBLE) {
            binding.videoView.start();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back sends message 222 to SaveVideoActivity's static handler, only when it exists,
        // instead of the 111 used by the home button, then finishes.
        if (SaveVideoActivity.progressHandler != null) {
            SaveVideoActivity.progressHandler.sendEmptyMessage(222);
        }
        finish();
    }

    /**
     * getPackageInfo throws when the package is not installed. That case shows a not-installed
     * toast with a readable name for the three known packages and "App" for any other. An
     * installed package with a null uri returns silently.
     */
    public final void shareToApp(Uri uri, String str) {
        String name;

        try {
            getPackageManager().getPackageInfo(str, PackageManager.GET_ACTIVITIES);
            if (uri == null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            switch (str) {
                case "com.whatsapp":
                    name = "Whatsapp";
                    break;
                case "com.instagram.android":
                    name = "Instagram";
                    break;
                case "com.facebook.katana":
                    name = "Facebook";
                    break;
                default:
                    name = "App";
                    break;
            }
            Toast.makeText(this, name + getString(R.string.not_installed), Toast.LENGTH_SHORT).show();
            return;
        }
        // From here the flow mirrors the generic share in onClick, but the intent is bound to the
        // package. Only an ActivityNotFoundException from the chooser falls through to the
        // not-installed toast; any other failure is logged and the method returns.
        try {
            String path = null;
            if (!PermissionRequester.hasStoragePermission()) {
                path = AnalyticsLogger.getPathFromUri(this, uri);
                if (path == null) {
                    Toast.makeText(this, R.string.cannot_share, Toast.LENGTH_SHORT).show();
                }
            } else {
                path = videoPath;
            }
            File file = new File(path);
            Uri uri2 = null;
            try {
                uri2 = FileProvider.getUriForFile(this, "video.collage.maker.mix.merge.provider", file);
            } catch (Exception e) {
                e.printStackTrace();
                uri2 = null;
            }
            if (uri2 == null) {
                return;
            }
            Intent createShareIntent = createShareIntent(uri2, str);
            try {
                startActivity(Intent.createChooser(createShareIntent, "Share Video Using"));
                return;
            } catch (ActivityNotFoundException e) {
                // falls through to the not-installed message below
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        switch (str) {
            case "com.whatsapp":
                name = "Whatsapp";
                break;
            case "com.instagram.android":
                name = "Instagram";
                break;
            case "com.facebook.katana":
                name = "Facebook";
                break;
            default:
                name = "App";
                break;
        }
        try {
            Toast.makeText(this, name + getString(R.string.not_installed), Toast.LENGTH_SHORT).show();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public final Intent createShareIntent(Uri uri, String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        if (str != null) {
            intent.setPackage(str);
        }
        if (Build.VERSION.SDK_INT > 23) {
            intent.addFlags(1);
            intent.setDataAndType(uri, "video/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
        } else {
            intent.setType("video/*");
        }
        intent.putExtra("android.intent.extra.SUBJECT", "Created by Video Collage Maker App");
        intent.putExtra("android.intent.extra.TEXT", AnalyticsLogger.getShareText(this));
        intent.putExtra("android.intent.extra.STREAM", uri);
        return intent;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // make sure to stop the video before activity destroyed
        if (binding.videoView != null) {
            binding.videoView.stopPlayback();
        }
    }

    /**
     * Marks the prompt as handled first, so the every-third-launch check in onCreate never shows
     * it again. The store app link is tried first and the web page second, and either failure is
     * only logged. The dialog and its overlay are removed only if the dialog is showing.
     */
    public final void openMarketRating() {
        App.preferenceEditor.putBoolean("ratepopupshown", true).commit();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=video.collage.maker.mix.merge")));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=video.collage.maker.mix.merge")));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        Dialog dialog = this.rateDialog;
        if (dialog != null && dialog.isShowing()) {
            binding.rateOverlay.setVisibility(View.GONE);
            this.rateDialog.dismiss();
        }
    }

    /**
     * Resets all five rating labels to white; the labels exist only on launches where onCreate
     * built the rate dialog.
     */
    public final void setRatingTextColors() {
        this.ratingLabel1.setTextColor(getColor(R.color.white));
        this.ratingLabel2.setTextColor(getColor(R.color.white));
        this.ratingLabel5.setTextColor(getColor(R.color.white));
        this.ratingLabel4.setTextColor(getColor(R.color.white));
        this.ratingLabel3.setTextColor(getColor(R.color.white));
    }

}
