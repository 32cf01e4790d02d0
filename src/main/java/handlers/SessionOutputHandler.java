/*
 * kind is stored but never read. Every handler writes each message under the tag "ffmpeg" at debug
 * level, whatever kind it was made with.
 */
package handlers;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

/**
 * Log callback of the save's FFmpeg session (kind 4): each line ffmpeg prints goes to the debug log.
 */
public final class SessionOutputHandler implements LogCallback {
    public final int kind;

    public SessionOutputHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void apply(Log log) {
        android.util.Log.d("ffmpeg", log.getMessage());
    }
}
