/*
 * When a log call fails, rolls an ApiCallRecorder's last call time back to the start time recorded
 * for that call.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

import app.measurement.ApiCallRecorder;

/**
 * Failure listener (int kind). Kind 1: a telemetry log call of ApiCallRecorder failed; its start
 * time becomes the recorder's last call time, so the next call waits out the minimum interval.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    /**
     * The caller sets owner and startTime after construction; onFailure casts owner without
     * looking at kind.
     */
    public Object owner;
    public long startTime;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        ((ApiCallRecorder) owner).lastCallTime.set(startTime);
    }
}
