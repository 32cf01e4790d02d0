/*
 * Immutable holder that pairs a start time and an end time with an enabled flag and an lPT1_2
 * config object; the constructor does not check their values.
 */
package app.measurement;

public final class TimeWindow {
    public final long startTime;
    public final com.google.android.gms.internal.measurement.lPT1_2 config;
    public final long endTime;
    public final boolean enabled;

    public TimeWindow(final long startTime, final long endTime, final boolean enabled, final com.google.android.gms.internal.measurement.lPT1_2 config) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.config = config;
    }
}
