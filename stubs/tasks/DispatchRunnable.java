// Stand-in for the measurement manager's callback: records the engagement so far on the worker thread.
package tasks;

import android.os.SystemClock;

import app.measurement.MeasurementManager;

public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        MeasurementManager manager = (MeasurementManager) owner;
        long now = SystemClock.elapsedRealtime();
        manager.getTaskRunner().execute(() -> manager.jobState.recordEngagement(now, false, false));
    }
}
