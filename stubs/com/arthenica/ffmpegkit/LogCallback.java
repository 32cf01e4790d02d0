// Stand-in for FFmpegKit's LogCallback (receives each line ffmpeg prints).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
