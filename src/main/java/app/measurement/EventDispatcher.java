/*
 * Measures how long ad units stay exposed and logs the durations as events. beginAdExposure and
 * beginAdUnitExposure validate the id and hand the work to the task runner. endExposure takes the
 * current screen, logs each tracked unit's elapsed time as "_xu" and the overall window as "_xa",
 * then moves every start time to the end time. Events are skipped when there is no active screen
 * or when the duration is under 1000 ms.
 */
package app.measurement;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class EventDispatcher extends AbstractSettingsAccessor
{
    public final ArrayMap<String, Long> exposureStartTimes;
    /**
     * Maps each ad unit id to the start of its current exposure window. endExposure measures every
     * unit against this map and then resets each start to the end time.
     */
    public final ArrayMap<String, Long> adUnitStartTimes;
    /**
     * Start of the overall exposure window. It moves only while at least one ad unit is tracked.
     */
    public long lastExposureTime;

    public EventDispatcher(final AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        this.exposureStartTimes = new ArrayMap<>(0);
        this.adUnitStartTimes = new ArrayMap<>(0);
        this.lastExposureTime = 0L;
    }

    public final void resetStartTimes(final long lastExposureTime) {
        final ArrayMap<String, Long> adUnitStartTimes = this.adUnitStartTimes;
        for (final String s : adUnitStartTimes.keySet()) {
            adUnitStartTimes.put(s, lastExposureTime);
        }
        // With no tracked units the overall start stays as it was, which matches endExposure
        // logging the overall exposure only when units exist.
        if (!adUnitStartTimes.isEmpty()) {
            this.lastExposureTime = lastExposureTime;
        }
    }

    /**
     * Null or empty ids are rejected on the caller's thread. The final argument, 0 here and 1 in
     * beginAdUnitExposure, is the only difference between the two methods.
     */
    public final void beginAdExposure(final long n, final String s) {
        if (s != null && s.length() != 0) {
            this.getTaskRunner().execute(new AdExposureTask(this, s, n, 0));
        }
        else {
            this.getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        }
    }

    public final void endExposure(final long n) {
        // The screen is fetched once and shared by every event from this call. If it is null, each
        // log call skips its event.
        final ScreenInfo fetchScreenInfo = this.getSettings().getCurrentScreen(false);
        final ArrayMap<String, Long> adUnitStartTimes = this.adUnitStartTimes;
        for (final String s : adUnitStartTimes.keySet()) {
            // Example: a unit that started at 2000 with n = 5500 gives 3500 ms, which is logged.
            // An overall start of 5000 gives 500 ms, which logExposure drops as under 1000.
            this.logAdUnitExposure(s, n - adUnitStartTimes.get(s), fetchScreenInfo);
        }
        if (!adUnitStartTimes.isEmpty()) {
            this.logExposure(n - this.lastExposureTime, fetchScreenInfo);
        }
        // Resetting every start to n makes the next endExposure count only time after this call,
        // so the same interval is not logged twice.
        this.resetStartTimes(n);
    }

    public final void logExposure(final long n, final ScreenInfo screenInfo) {
        if (screenInfo == null) {
            this.getLogger().infoLogger.log("Not logging ad exposure. No active activity");
            return;
        }
        // Durations under one second are dropped; exactly 1000 ms is logged.
        if (n < 1000L) {
            this.getLogger().infoLogger.log("Not logging ad exposure. Less than 1000 ms. exposure", n);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putLong("_xt", n);
        BundleUtils.attachEvent(screenInfo, bundle, true);
        this.getCache().logEvent(bundle, "am", "_xa");
    }

    public final void beginAdUnitExposure(final long n, final String s) {
        if (s != null && s.length() != 0) {
            this.getTaskRunner().execute(new AdExposureTask(this, s, n, 1));
        }
        else {
            this.getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        }
    }

    public final void logAdUnitExposure(final String s, final long n, final ScreenInfo screenInfo) {
        if (screenInfo == null) {
            this.getLogger().infoLogger.log("Not logging ad unit exposure. No active activity");
            return;
        }
        if (n < 1000L) {
            this.getLogger().infoLogger.log("Not logging ad unit exposure. Less than 1000 ms. exposure", n);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("_ai", s);
        bundle.putLong("_xt", n);
        BundleUtils.attachEvent(screenInfo, bundle, true);
        this.getCache().logEvent(bundle, "am", "_xu");
    }
}
