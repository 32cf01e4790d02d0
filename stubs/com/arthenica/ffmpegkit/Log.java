// Stand-in for FFmpegKit's Log: one line of ffmpeg output of a session.
package com.arthenica.ffmpegkit;

public class Log {
    private final long sessionId;
    /**
     * No log level is kept, unlike FFmpegKit's Log.
     */
    private final String message;

    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
