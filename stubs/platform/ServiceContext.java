// Stand-in for the measurement SDK's helper of its local service: the service and the measurement logger it writes to.
package platform;

import android.app.Service;

import app.measurement.AppLogger;
import app.measurement.AppMeasurementService;

public final class ServiceContext {
    public final Service service;

    public ServiceContext(Service service) {
        this.service = service;
    }

    public AppLogger getLogger() {
        return AppMeasurementService.getInstance(service, null, null).getLogger();
    }
}
