// Stand-in for the engagement flush task: when it comes due, the engagement so far is recorded.
package app.measurement;

import android.os.SystemClock;

public final class TimerHost extends TaskBase {
    public final EngagementTimer timer;
    public final int kind;

    public TimerHost(EngagementTimer timer, AppMeasurementService host, int kind) {
        super(host);
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void execute() {
        timer.recordEngagement(SystemClock.elapsedRealtime(), false, false);
    }
}
