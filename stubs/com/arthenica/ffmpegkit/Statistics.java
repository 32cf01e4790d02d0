// Stand-in for FFmpegKit's Statistics: one progress report parsed from ffmpeg's status line.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;
    private final long size;

    public Statistics(long sessionId, double time, long size) {
        this.sessionId = sessionId;
        this.time = time;
        this.size = size;
    }

    /** Position reached in the output, in milliseconds. */
    public double getTime() {
        return time;
    }

    /** Bytes written so far. */
    public long getSize() {
        return size;
    }
}
