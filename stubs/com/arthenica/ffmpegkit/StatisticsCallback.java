// Stand-in for FFmpegKit's StatisticsCallback (receives ffmpeg's progress reports).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
