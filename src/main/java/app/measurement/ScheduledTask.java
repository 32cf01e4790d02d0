/*
 * Task run for a ConnectionManager, with the action chosen by type. Type 0 disconnects when the
 * connection is idle, and any other type only logs a warning that tasks have been queued for a
 * long time.
 */
package app.measurement;

public final class ScheduledTask extends TaskBase {
    public final int type;
    public final ConnectionManager parent;

    public ScheduledTask(final ConnectionManager connectionManager, final AppMeasurementService appMeasurementService, final int type) {
        super(appMeasurementService);
        this.type = type;
        this.parent = connectionManager;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0: {
                final ConnectionManager connectionManager = parent;
                connectionManager.assertWorkerThread();
                // Disconnects only when still connected; if the connection is already gone, the
                // inactivity timeout has nothing to do.
                if (connectionManager.isConnected()) {
                    connectionManager.getLogger().verboseLogger.log("Inactivity, disconnecting from the service");
                    connectionManager.disconnect();
                    return;
                }
                return;
            }
            default: {
                parent.getLogger().warnLogger.log("Tasks have been queued for a long time");
                return;
            }
        }
    }
}
