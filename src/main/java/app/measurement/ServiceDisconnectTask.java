/*
 * Runnable that drops the connection manager's remote service reference and reconnects. Mode 0
 * does this unconditionally; any other mode first asserts the worker thread and acts only while a
 * service is still set, logging the disconnect with the service's component name, so a repeated
 * call on an already cleared reference does nothing.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int mode;
    public final MeasurementServiceConnection owner;

    public ServiceDisconnectTask(MeasurementServiceConnection connection, int i) {
        this.mode = i;
        this.owner = connection;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionManager connectionManager = this.owner.connectionManager;
                connectionManager.remoteService = null;
                connectionManager.reconnect();
                return;
            default:
                MeasurementServiceConnection connection = this.owner;
                ConnectionManager connectionManager2 = connection.connectionManager;
                ComponentName componentName = new ComponentName(((AppMeasurementService) connection.connectionManager.host).appContext.getPackageName(), "com.google.android.gms.measurement.AppMeasurementService");
                connectionManager2.assertWorkerThread();
                // The component name built above is used only for this log entry.
                if (connectionManager2.remoteService != null) {
                    connectionManager2.remoteService = null;
                    connectionManager2.getLogger().verboseLogger.log("Disconnected from device MeasurementService", componentName);
                    connectionManager2.assertWorkerThread();
                    connectionManager2.reconnect();
                    return;
                }
                return;
        }
    }
}
