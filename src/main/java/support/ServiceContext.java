package support;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import activity.callbacks.TaskRunnable;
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
     * A finished export opens the saved video on the UI thread and a failed one closes the save
     * screen; a cancelled one is left to the cancel dialog, which closes the screen itself.
     */
    @Override
    public final void onComplete(FFmpegSession session) {
        MeasurementTaskRunner runner = (MeasurementTaskRunner) this.owner;
        SaveVideoActivity activity = (SaveVideoActivity) runner.target;
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            activity.runOnUiThread(new TaskRunnable(runner, 20, session));
        } else if (!ReturnCode.isCancel(session.getReturnCode())) {
            activity.runOnUiThread(new TaskRunnable(runner, 21, session));
        }
    }
}
