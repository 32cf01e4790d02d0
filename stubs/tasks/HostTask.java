// Stand-in for the measurement runtime's start-up task: creates and starts the components built after the host.
package tasks;

import app.measurement.AppMeasurementService;
import app.measurement.ClientComponent;
import app.measurement.ConnectionManager;
import app.measurement.MainComponent;
import app.measurement.ServiceConnection2;
import app.measurement.SessionState;

/**
 * After asserting the worker thread, builds, initializes and stores four service components in
 * order, then adds a client component and sets initialized.
 */
public final class HostTask implements Runnable {
    public final Object host;
    public final boolean flag;
    public final Object arg;
    public final int kind;

    public HostTask(Object host, boolean flag, Object arg, int kind) {
        this.host = host;
        this.flag = flag;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppMeasurementService service = (AppMeasurementService) host;
        service.getTaskRunner().assertWorkerThread();
        MainComponent mainComponent = new MainComponent(service);
        mainComponent.initialize();
        service.mainComponent = mainComponent;
        SessionState appConfig = new SessionState(service);
        appConfig.initialize();
        service.appConfig = appConfig;
        ConnectionManager connectionManager = new ConnectionManager(service);
        connectionManager.initialize();
        service.connectionManager = connectionManager;
        ServiceConnection2 serviceConnection = new ServiceConnection2(service);
        serviceConnection.initialize();
        service.serviceConnection = serviceConnection;
        service.clientComponent = new ClientComponent(service);
        service.initialized = true;
    }
}
