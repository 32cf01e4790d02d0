/*
 * Pairs a key with its creation time in elapsed realtime.
 */
package app.measurement;

import android.os.SystemClock;

public final class TimedKey {
    public final long createdAt;
    public final String key;

    public TimedKey(ServiceState serviceState, String key) {
        this.key = key;
        // Throws a NullPointerException if the state has no clock. The time is read from
        // SystemClock.
        serviceState.getClock().getClass();
        this.createdAt = SystemClock.elapsedRealtime();
    }
}
