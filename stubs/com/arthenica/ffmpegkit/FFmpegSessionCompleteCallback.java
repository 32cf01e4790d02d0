// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (called once a session has ended), under the method name the code calls.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void onComplete(FFmpegSession session);
}
