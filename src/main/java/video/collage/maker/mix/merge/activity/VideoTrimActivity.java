/*
 * Shows a video picked elsewhere in a trim view, lets the user choose a range, and exports that
 * range with FFmpeg stream copy. onCreate sets up the permission launchers and the MediaSaver
 * exporter, reads the path and size extras, and hands the URI and the screen size to
 * VideoTrimView. Tapping end_handle checks the storage permission below API 29 and then calls
 * startTrimming, which submits a TaskRunner to the saver with a TrimSaveCallback set on it first.
 * trimVideo takes the range from VideoTrimView's static left and right progress, builds the ffmpeg
 * arguments and runs the session asynchronously.
 */
package video.collage.maker.mix.merge.activity;

import app.core2.TaskRunner;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.lottie.AppSettings;

import activity.callbacks.BaseActivity;
import activity.callbacks.TaskRunnable;

import callbacks.SessionCallback;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;

import completion.TrimCompleteCallback;

import app.ui.binding.VideoTrimBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import permission.PermissionResultCallback;

import saving.TrimSaveCallback;

import trim.ErrorListener;
import trim.TrimListener;

import trimmer.BackgroundExecutor;
import trimmer.BackgroundTask;
import trimmer.UiThreadExecutor;

import app.media2.AnalyticsLogger;
import app.media2.MediaSaver;
import app.media2.PermissionRequester;

import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

public class VideoTrimActivity extends BaseActivity implements TrimListener, ErrorListener, View.OnClickListener {
    public VideoTrimBinding binding;
    public String videoWidth, videoHeight;
    /**
     * These are static, so every instance shares the last display size measured in onCreate, in
     * pixels.
     */
    public static int screenWidth, screenHeight;
    /** Request code of the storage permission asked before trimming (AppSettings reads it). */
    public static final int requestCode = PermissionRequester.REQUEST_CODE;

    public Dialog loadingDialog;
    public MediaSaver exporter;
    /**
     * Set by trimVideo from VideoTrimView.getLeftProgress before the command is built, in whatever
     * unit that method returns.
     */
    public long trimStart;
    public ActivityResultLauncher permissionLauncher;
    public PermissionRequester permissionHelper;
    /**
     * getStringExtra returns null when EXTRA_VIDEO_PATH is absent, and onCreate treats a null path
     * as an error.
     */
    public String videoPath = "";
    public int position = -1;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trimmer);

        AnalyticsLogger.logAnalyticsEvent(null, "video_trim_load");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        AnalyticsLogger.applyStatusBarColor(this);
        permissionHelper = new PermissionRequester(this);
        // Activity result launchers have to be registered before the activity is started, which is
        // why all of them are created here in onCreate.
        permissionHelper.settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(permissionHelper, 2));
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        permissionHelper.grantedCallback = new AppSettings(this, 21);
        ActivityResultLauncher requestLauncher = registerForActivityResult(permissionContract, permissionHelper);
        // The same launcher is kept both on the helper, which onClick launches through, and on
        // this activity.
        permissionHelper.permissionLauncher = requestLauncher;
        permissionLauncher = requestLauncher;
        exporter = new MediaSaver(this);
        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            videoPath = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
            videoWidth = extraIntent.getStringExtra("videoWidth");
            videoHeight = extraIntent.getStringExtra("videoHeight");
            position = extraIntent.getIntExtra("position", -1);
        }
        if (videoPath != null) {
            // If the layout has no trim view, the activity finishes with video_not_found and
            // returns before any listener is set.
            if (binding.trimView == null) {
                Toast.makeText(this, R.string.video_not_found, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            binding.trimView.setOnVideoSetErrorListener(this);
            VideoTrimView trimView = binding.trimView;
            // The VideoView is a static field of VideoTrimView, so any trim view shares it, and it
            // receives the URI stored on this view.
            trimView.videoUri = Uri.parse(videoPath);
            Uri.parse(videoPath);
            VideoView videoView = VideoTrimView.videoView;
            if (videoView != null) {
                videoView.setVideoURI(trimView.videoUri);
                try {
                    VideoTrimView.videoView.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without the shared VideoView, the activity finishes itself through the error
                // listener set just above. Execution still continues to the lines below.
                Toast.makeText(this, 2131951832, Toast.LENGTH_SHORT).show();
                ErrorListener errorListener = trimView.errorListener;
                if (errorListener != null) {
                    ((VideoTrimActivity) errorListener).finish();
                }
            }
            // Only validates that the passed dimensions are numeric.
            if (videoWidth != null && videoHeight != null) {
                // Integer.parseInt throws NumberFormatException on non-numeric text. Nothing here
                // catches it, so a bad extra ends onCreate with an exception.
                Integer.parseInt(videoWidth);
                Integer.parseInt(videoHeight);
            }
            // The trim view is sized from the full-screen metrics measured above.
            binding.trimView.baseHeight = screenHeight;
            binding.trimView.maxWidth = screenWidth;

            binding.trimView.setOnTrimVideoListener(this);
        } else {
            Toast.makeText(this, R.string.error_selecting_video, Toast.LENGTH_SHORT).show();
            finish();
        }
        // This is reached even after finish() in the null-path branch.
        binding.startHandle.setOnClickListener(this);
        binding.endHandle.setOnClickListener(this);
    }

    public void onPause() {
        super.onPause();
        if (binding.trimView != null && VideoTrimView.videoView != null) {
            // The player is only paused when both the trim view and the shared VideoView exist.
            // The view is then flagged with setRestoreState(true).
            binding.trimView.pauseVideo();
            binding.trimView.setRestoreState(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is created in trimVideo and may still be showing when the activity goes away.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_setting) {
            TrimListener onTrimVideoListener = VideoTrimView.trimListener;
            if (onTrimVideoListener != null) {
                // The listener is static, and this cast requires that the registered listener be a
                // VideoTrimActivity.
                VideoTrimActivity activity = (VideoTrimActivity) onTrimVideoListener;
                if (activity.binding.trimView != null) {
                    ScheduledExecutorService executor = BackgroundExecutor.executor;
                    // Cancel pending background tasks before closing.
                    synchronized (BackgroundExecutor.class) {
                        // The loop walks backwards, so remove(i) does not shift entries that have
                        // not been visited yet.
                        for (int i = BackgroundExecutor.tasks.size() - 1; i >= 0; i--) {
                            ArrayList taskList = BackgroundExecutor.tasks;
                            BackgroundTask task = (BackgroundTask) taskList.get(i);
                            if ("".equals(null)) {
                                Future future = task.future;
                                if (future != null) {
                                    future.cancel(true);
                                    // Because of getAndSet(true), complete() runs at most once per
                                    // task even if another path has already completed it.
                                    if (!task.completed.getAndSet(true)) {
                                        task.complete();
                                    }
                                } else if (!task.running) {
                                    taskList.remove(i);
                                }
                            }
                        }
                    }
                    UiThreadExecutor.cancelAll();
                }
                // This finishes the activity held by the static listener, which need not be this
                // instance.
                activity.finish();
            }
        } else if (v.getId() == R.id.end_handle) {
            PermissionRequester helper = permissionHelper;
            // From API 29 on, the storage check is skipped. Below that, 0 is
            // PackageManager.PERMISSION_GRANTED; otherwise the request goes out and its result
            // reaches permissionHelper.
            if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                startTrimming();
            } else {
                ((ActivityResultLauncher) helper.permissionLauncher).launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    public void startTrimming() {
        File outputDir = new File(App.mCachePath + "/Video");
        // The return value of mkdirs is not checked, so a failure only shows up later when the
        // output is written.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // currentTimeMillis is called twice, so the two names can carry different stamps, e.g.
        // trimmed_video_1000.mp4 and temp_trim1001.mp4.
        String outputFileName = "trimmed_video_" + System.currentTimeMillis() + ".mp4";
        String tempPath = outputDir.getAbsolutePath() + "/temp_trim" + System.currentTimeMillis() + ".mp4";
        MediaSaver mediaSaver = exporter;
        // The callback must be set before the submit below so the saver has it when the task runs.
        mediaSaver.callback = new TrimSaveCallback(this, tempPath, outputFileName);
        TaskRunner saveTask = new TaskRunner(mediaSaver, outputFileName, "Trim_Video_Collage", 9);
        mediaSaver.executor.submit(saveTask);
    }


    public void trimVideo(Uri inputUri, String outputPath) {
        try {
            // A dialog failure is only printed, so trimming goes on without it. In setLayout, -1
            // is MATCH_PARENT and -2 is WRAP_CONTENT.
            loadingDialog = new Dialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setCancelable(false);
            Window dialogWindow = loadingDialog.getWindow();
            Objects.requireNonNull(dialogWindow);
            dialogWindow.setLayout(-1, -2);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trimStart = VideoTrimView.getLeftProgress();
        // The duration is right minus left. For example, left 2000 and right 7000 give -ss from
        // 2000 and -t from 5000, both formatted by formatDurationShort.
        long duration = VideoTrimView.getRightProgress() - VideoTrimView.getLeftProgress();
        long startTime = trimStart;
        String videoPath = this.videoPath;


        // -y overwrites the output. Putting -ss before -i seeks the input, and -t limits the
        // output length. Copying both streams avoids re-encoding, so cuts fall on keyframes.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("-y");
        arrayList.add("-ss");
        arrayList.add(AnalyticsLogger.formatDurationShort(startTime));
        arrayList.add("-i");
        arrayList.add(videoPath);
        arrayList.add("-t");
        arrayList.add(AnalyticsLogger.formatDurationShort(duration));
        arrayList.add("-c:v");
        arrayList.add("copy");
        arrayList.add("-c:a");
        arrayList.add("copy");
        arrayList.add(outputPath);

        try {
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            // The completion callback gets the output path and the input URI, so it can deliver
            // the result once FFmpeg finishes.
            TrimCompleteCallback completeCallback = new TrimCompleteCallback(this, outputPath, inputUri, 3);
            SessionCallback logCallback = new SessionCallback(5);
            SessionCallback statisticsCallback = new SessionCallback(6);
            FFmpegSession session = new FFmpegSession(strArr, completeCallback, logCallback, statisticsCallback);

            // The session is passed to FFmpegKitConfig.if__2 and then wrapped and submitted to
            // FFmpegKitConfig.else_. trimVideo returns before FFmpeg finishes.
            FFmpegKitConfig.if__2(session);
            TaskRunnable taskRunnable = new TaskRunnable(session);
            FFmpegKitConfig.else_.submit(taskRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
