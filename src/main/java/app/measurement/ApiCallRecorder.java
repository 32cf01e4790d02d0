/*
 * Sends one telemetry record per API call through a TelemetryLoggingClient scoped to
 * "measurement:api", and drops calls that fall within the configured minimum interval of the last
 * known call time. The constructor builds the client from the given context. recordCall reads
 * elapsed realtime, checks it against lastCallTime, wraps the call in a single-entry
 * TelemetryData, and attaches a failure listener to the returned task.
 */
package app.measurement;

import android.content.Context;
import android.os.SystemClock;

import app.config.MeasurementFlags;
import app.connection.ScopeKey;
import app.tasks.FailureListener;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiCallRecorder {
    public static final Duration minInterval;
    public static ApiCallRecorder instance;

    static {
        minInterval = MeasurementFlags.telemetryInterval();
    }

    public final TelemetryLoggingClient client;

    public final AppMeasurementService host;

    /**
     * The value -1 means no call time is known, so the interval check is skipped until some other
     * value is stored.
     */
    public final AtomicLong lastCallTime = new AtomicLong(-1L);

    public ApiCallRecorder(final Context context, final AppMeasurementService host) {
        final ScopeKey scopeKey = new ScopeKey("measurement:api");
        this.client = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi(scopeKey.scopeName).build());
        this.host = host;
    }

    public final synchronized void recordCall(final long callId, final int code,
            final int resultFlag, final long duration) {
        this.host.clock.getClass();
        final long now = SystemClock.elapsedRealtime();

        // Skip when a call was already recorded within the minimum interval.
        if (this.lastCallTime.get() != -1L && now - this.lastCallTime.get()
                <= minInterval.toMillis()) {
            return;
        }

        final MethodInvocation invocation = new MethodInvocation(
                36301, code, 0, callId, duration, null, null, 0, resultFlag
        );

        final Task task = this.client.log(new TelemetryData(0,
                Arrays.asList(invocation)));

        final FailureListener listener = new FailureListener(1);
        listener.owner = this;
        listener.startTime = now;
        task.addOnFailureListener(listener);
    }
}
