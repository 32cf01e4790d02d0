/*
 * Reports how long a screen stayed exposed as an _e event, and implements LPT2_2 over the same
 * fields. host and data are untyped slots cast to a different type in each method:
 * recordEngagement treats data as a MeasurementManager and host as a TimerHost whose task it
 * reschedules after each report, while the interface methods cast them to other types. startTime
 * marks the start of the current exposure; lastEngagementTime holds the last reported point, or a
 * position for break_ and case_.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.ads.SD;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.Zo;
import com.google.android.gms.internal.ads.z8;

public final class EngagementTimer implements com.google.android.gms.internal.ads.LPT2_2 {
    public long lastEngagementTime;
    public long startTime;
    public Object host;
    public Object data;

    public EngagementTimer(String host, byte[] data, long startTime, long lastEngagementTime) {
        this.host = host;
        this.data = data;
        this.startTime = startTime;
        this.lastEngagementTime = lastEngagementTime;
    }

    public EngagementTimer(long startTime) {
        Zo.v(((SD) this.host) == null);
        this.startTime = startTime;
        this.lastEngagementTime = startTime + 65536L;
    }

    public EngagementTimer() {
    }

    /**
     * Returns false and sends nothing when the exposure since startTime is under 1000 ms and force
     * is false; otherwise it resets startTime to now, reschedules the host task and returns true.
     */
    public boolean recordEngagement(long now, boolean force, boolean skipUpdate) {
        MeasurementManager measurementManager = (MeasurementManager) this.data;
        measurementManager.assertWorkerThread();
        measurementManager.checkInitialized();
        AppMeasurementService appMeasurementService = (AppMeasurementService) measurementManager.host;
        if (appMeasurementService.isMeasurementEnabled()) {
            PreferenceStore preferences = appMeasurementService.preferenceStore;
            appMeasurementService.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            preferences.timer.setValue(currentTimeMillis);
        }
        long elapsed = now - this.startTime;
        // Example: startTime 5000, now 5600 and force false give elapsed 600, so the call logs and
        // returns early without touching either field.
        if (!force && elapsed < 1000L) {
            measurementManager.getLogger().verboseLogger.log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        // With skipUpdate true the duration stays measured from startTime and lastEngagementTime
        // is kept; otherwise it runs from the last report, e.g. lastEngagementTime 2000 and now
        // 5600 give _et 3600.
        if (!skipUpdate) {
            elapsed = now - this.lastEngagementTime;
            this.lastEngagementTime = now;
        }
        measurementManager.getLogger().verboseLogger.log("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean fallback = !appMeasurementService.metadata.isScreenReportingEnabled();
        ScreenInfo currentScreen = measurementManager.getSettings().getCurrentScreen(fallback);
        BundleUtils.attachEvent(currentScreen, bundle, true);
        // With skipUpdate true the bundle is built but no _e event is logged, yet startTime is
        // still reset and the task rescheduled below.
        if (!skipUpdate) {
            measurementManager.getCache().logEvent(bundle, "auto", "_e");
        }
        this.startTime = now;
        TimerHost flushTask = (TimerHost) this.host;
        flushTask.cancelPending();
        flushTask.schedule((Long) Keys.engagementInterval.resolve(null));
        return true;
    }

    @Override
    public long break_(com.google.android.gms.internal.ads.pRn_2 input) {
        // Returns -(lastEngagementTime + 2) once, e.g. 10 gives -12, and sets the field to -1 so
        // later calls return -1 until it is set again.
        long position = this.lastEngagementTime;
        if (position >= 0L) {
            this.lastEngagementTime = -1L;
            return -(position + 2L);
        }
        return -1L;
    }

    @Override
    public void case_(long time) {
        long[] timestamps = (long[]) ((z8) this.data).finally_;
        this.lastEngagementTime = timestamps[Tk.catch_(timestamps, time, true)];
    }

    @Override
    public com.google.android.gms.internal.ads.cOM2_2 for_() {
        Zo.v(this.startTime != -1L);
        long start = this.startTime;
        com.google.android.gms.internal.ads.coM1_2 source = (com.google.android.gms.internal.ads.coM1_2) this.host;
        return new com.google.android.gms.internal.ads.COm1_2(source, start, 0);
    }
}
