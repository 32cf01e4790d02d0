// Stand-in for the measurement SDK's telemetry flag: no flag server, so the plain default (zero interval) is read.
package app.config;

import java.time.Duration;

public final class MeasurementFlags {

    private MeasurementFlags() {
    }

    /** Minimum time between two recorded API calls. */
    public static Duration telemetryInterval() {
        return Duration.ZERO;
    }
}
