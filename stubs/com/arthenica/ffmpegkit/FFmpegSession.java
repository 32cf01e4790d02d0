// Stand-in for FFmpegKit's FFmpegSession: one ffmpeg run (arguments, callbacks, return code).
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    public final FFmpegSessionCompleteCallback completeCallback;
    final long sessionId;
    final String[] arguments;
    final LogCallback logCallback;
    final StatisticsCallback statisticsCallback;
    volatile boolean running;
    volatile boolean finished;
    volatile ReturnCode returnCode;
    volatile Process process;
    volatile boolean cancelled;

    public FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                         LogCallback logCallback, StatisticsCallback statisticsCallback) {
        // The session is not added to the history here, unlike FFmpegKit, whose session
        // constructor registers itself; nativeFFmpegCancel finds it by id only after if__2.
        this.sessionId = sessionIdGenerator.getAndIncrement();
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Null until the run has ended; also null when ffmpeg could not be started. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
