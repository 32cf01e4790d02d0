// Stand-in for the measurement runtime's receiver tasks: trigger URIs (kind 11, receiver = the
// AppMeasurementService) and upload batches (kind 12, receiver = its ConnectivityReceiver) are held
// by the measurement service, so both are handed to the service connection, which has none here.
package tasks;

import app.connectivity.ConnectivityReceiver;
import app.measurement.AppMeasurementService;

public final class VideoSelectRunnable implements Runnable {
    public final int kind;
    public Object receiver;

    public VideoSelectRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppMeasurementService service = kind == 11 ? (AppMeasurementService) receiver
                : (AppMeasurementService) ((ConnectivityReceiver) receiver).target;
        service.getConnectionManager().submitServiceTask(this);
    }
}
