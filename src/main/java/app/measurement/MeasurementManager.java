/*
 * Component that owns an engagement timer, a bridge object and a main-looper handler created on
 * demand. onInitialize does no work and returns false.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.Lpt6_2;

import handlers.LooperHandler;
import tasks.DispatchRunnable;

public final class MeasurementManager extends InitializableComponent {
    public boolean enabled = true;
    public final EngagementTimer jobState;
    public final DispatchRunnable callback = new DispatchRunnable(this, 11);
    public final Lpt6_2 bridge;
    public LooperHandler handler;

    public MeasurementManager(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        EngagementTimer timer = new EngagementTimer();
        timer.data = this;
        timer.host = new TimerHost(timer, (AppMeasurementService) this.host, 0);
        ((AppMeasurementService) ((MeasurementManager) timer.data).host).clock.getClass();
        // The getClass call above fails fast with a NullPointerException if the clock is null. The
        // time itself comes from SystemClock.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Both times come from one reading, so elapsed engagement starts at zero.
        timer.lastEngagementTime = elapsedRealtime;
        timer.startTime = elapsedRealtime;
        this.jobState = timer;
        this.bridge = new Lpt6_2(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void ensureHandler() {
        assertWorkerThread();
        // The handler is created only on the first call, and later calls reuse it.
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 6);
        }
    }
}
