/*
 * Logs ffmpeg output at debug level under the FFmpeg tag. One overload forwards each log message;
 * the other writes the elapsed time and output size of each report.
 */
package callbacks;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

/**
 * ffmpeg output of the trim run, written to the system log: kind 5 gets each output line, kind 6
 * each progress report.
 */
public final class SessionCallback implements LogCallback, StatisticsCallback {
    public final int kind;

    public SessionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void apply(Log log) {
        android.util.Log.d("FFmpeg", log.getMessage());
    }

    @Override
    public final void apply(Statistics statistics) {
        // A report at 1500 ms and 204800 bytes logs "time=1500 ms, size=204800".
        android.util.Log.d("FFmpeg", "time=" + statistics.getTime() + " ms, size=" + statistics.getSize());
    }
}
