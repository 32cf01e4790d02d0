package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzp;

import runner.MeasurementTaskRunner;

/**
 * ServiceTask2 is a class that represents a task to be executed by a service.
 * It implements the Runnable interface.
 */
public final class ServiceTask2 implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.COM2_2 bundle;
    /** Selects which action run() performs. */
    public final int kind;

    public ServiceTask2(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.COM2_2 bundle, int kind) { this.kind = kind; this.bundle = bundle; this.service = service; }

    @Override
    public final void run() {
        // Only kind 0 posts to the connection manager; every other value processes the bundle
        // directly.
        switch (this.kind) {
          case 0:
            // Hands the bundle to the connection manager together with a freshly built state.
            ConnectionManager connectionManager = this.service.extends_.getConnectionManager();
            zzp measurementState = connectionManager.createState(false);
            connectionManager.submitServiceTask(new MeasurementTaskRunner(connectionManager, measurementState, this.bundle, 12));
            return;
          default: {
            AppMeasurementDynamiteService dynamiteService = this.service;
            BundleUtils bundleUtils = dynamiteService.extends_.networkHelper;
            // The helper check runs before process, so the bundle is not handled until the check
            // passes.
            AppMeasurementService.requireCreatedHelper(bundleUtils);
            AppMeasurementService measurementService = dynamiteService.extends_;
            // A null enabled flag counts as false, so an unset value is never unboxed into a
            // NullPointerException.
            boolean enabled = measurementService.dataCollectionDefault != null && measurementService.dataCollectionDefault.booleanValue();
            bundleUtils.deliverBoolean(enabled, this.bundle);
          }
        }

    }
}
