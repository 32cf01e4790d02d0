/*
 * Handles the end of the save's FFmpeg session. It reads the runner that started it to find the
 * save screen, copies a successful output into its MediaStore entry, and then posts the matching
 * follow-up step to the UI thread. A cancelled session posts nothing.
 */
package support;

import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;

import activity.callbacks.TaskRunnable;
import app.media2.AnalyticsLogger;
import runner.MeasurementTaskRunner;
import video.collage.maker.mix.merge.activity.SaveVideoActivity;

/**
 * Holds the object that started a job; kind 18 is the completion of the save's FFmpeg session,
 * whose owner is the runner of runner.MeasurementTaskRunner type 16.
 */
public final class ServiceContext implements FFmpegSessionCompleteCallback {
    public final Object owner;
    public final int kind;

    public ServiceContext(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * A finished export is copied into its MediaStore entry (runner.payload), which is then
     * published, and the saved video opens on the UI thread; a failed one closes the save screen;
     * a cancelled one is left to the cancel dialog, which closes the screen itself.
     */
    @Override
    public final void onComplete(FFmpegSession session) {
        MeasurementTaskRunner runner = (MeasurementTaskRunner) this.owner;
        // This runs on the session's callback thread, so the copy and publish below happen off the
        // UI thread.
        SaveVideoActivity activity = (SaveVideoActivity) runner.target;
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            Uri uri = (Uri) runner.payload;
            if (uri != null) {
                // The last command argument is the output file path that FFmpeg wrote.
                String output = (String) activity.commands.get(activity.commands.size() - 1);
                AnalyticsLogger.copyFileToUri(activity, new File(output), uri);
                activity.encoder.publish(uri);
            }
            // Step 20 is posted on success even when no MediaStore entry exists, so the copy and
            // publish are skipped but the screen still moves on.
            activity.runOnUiThread(new TaskRunnable(runner, 20, session));
        } else if (!ReturnCode.isCancel(session.getReturnCode())) {
            // Any other result that is not a cancel posts step 21 to the UI thread.
            activity.runOnUiThread(new TaskRunnable(runner, 21, session));
        }
    }
}
