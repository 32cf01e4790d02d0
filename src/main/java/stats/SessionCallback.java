/*
 * Turns each FFmpeg statistics report of the save into a percent of the collage duration and posts
 * it to the save screen's UI thread.
 */
package stats;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import activity.callbacks.TaskRunnable;
import runner.MeasurementTaskRunner;
import video.collage.maker.mix.merge.activity.SaveVideoActivity;

/**
 * Progress of the save's FFmpeg session (kind 14): each report becomes a percent of the collage
 * duration that TaskRunnable case 0 shows on the save screen.
 */
public final class SessionCallback implements StatisticsCallback {
    public final Object activity;
    public final int kind;

    public SessionCallback(Object owner, int kind) {
        // Only the runner's target is kept, so activity is the SaveVideoActivity that started the
        // save.
        this.activity = ((MeasurementTaskRunner) owner).target;
        this.kind = kind;
    }

    /**
     * The collage duration is the "duration" extra in milliseconds; a missing or zero duration
     * reports nothing.
     */
    @Override
    public final void apply(Statistics statistics) {
        SaveVideoActivity saveVideoActivity = (SaveVideoActivity) this.activity;
        // The duration string is parsed again on each report, so its current value is used.
        long duration = saveVideoActivity.duration == null ? 0L : Long.parseLong(saveVideoActivity.duration);
        if (duration > 0L) {
            // getTime is measured against the millisecond duration, and the cast truncates; 15000
            // of 60000 gives 25, and 900 of 100000 gives 0.
            long percent = (long) (statistics.getTime() * 100.0d / duration);
            saveVideoActivity.runOnUiThread(new TaskRunnable(this, 0, String.valueOf(percent)));
        }
    }
}
