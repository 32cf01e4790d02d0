/*
 * Finishes the trim screen after ffmpeg ends. On the ffmpeg thread, a successful output is copied
 * into the MediaStore entry and published. Then, on the UI thread, the loading dialog closes, and
 * either the error step runs or the result is returned and the screen finishes.
 */
package completion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;

import activity.callbacks.TaskRunner;

import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.activity.VideoTrimActivity;

/**
 * End of an ffmpeg run; kind 3 is the trim: on success the cut file (outputPath) is copied into
 * the MediaStore entry (uri), which is then published, and returned to the caller as
 * "trimmed_video" (path) and "trimmed_video_path" (uri); on failure TaskRunner 2 shows the trim
 * error and the screen stays.
 */
public final class TrimCompleteCallback implements FFmpegSessionCompleteCallback {
    public final Activity activity;
    public final String outputPath;
    public final Uri uri;
    public final int kind;

    public TrimCompleteCallback(Activity activity, String outputPath, Uri uri, int kind) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void onComplete(FFmpegSession session) {
        switch (this.kind) {
            case 3:
            default:
                final VideoTrimActivity trimActivity = (VideoTrimActivity) this.activity;
                // The outcome is read once and captured, so the worker step and the UI step always
                // agree.
                final boolean success = ReturnCode.isSuccess(session.getReturnCode());
                // Runs on the ffmpeg thread, so the copy does not block the screen.
                if (success && this.uri != null) {
                    // With a null uri the copy and publish are skipped, but success still returns
                    // a result whose trimmed_video_path is null.
                    AnalyticsLogger.copyFileToUri(trimActivity, new File(this.outputPath), this.uri);
                    trimActivity.exporter.publish(this.uri);
                }
                trimActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Dialog dialog = trimActivity.loadingDialog;
                        // A dialog that is null or already closed is left alone.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (!success) {
                            // TaskRunner is given this callback as its owner, and the screen is
                            // not finished on failure.
                            new TaskRunner(TrimCompleteCallback.this, 2).run();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("trimmed_video", outputPath);
                        intent.putExtra("trimmed_video_path", uri);
                        // The result is set before finish, so the caller receives it.
                        trimActivity.setResult(Activity.RESULT_OK, intent);
                        trimActivity.finish();
                    }
                });
                return;
        }
    }
}
