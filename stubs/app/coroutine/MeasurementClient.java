// Stand-in for the ad-services futures wrapper: holds the library's MeasurementManager (the library keeps its own wrapper private).
package app.coroutine;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

public final class MeasurementClient {
    public final MeasurementManager measurementManager;

    public MeasurementClient(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }
}
