/*
 * Runnable that attaches a connected RemoteService to the connection manager. Both modes perform
 * the same steps and differ only in the log text. While holding the service connection's lock, the
 * task clears the connecting flag. Only if the manager is not yet connected does it store the
 * remote service, mark it active and notify listeners.
 */
package app.measurement;

public final class ServiceConnectTask implements Runnable {
  public final int mode;
  public final RemoteService connection;
  public final MeasurementServiceConnection service;

  public ServiceConnectTask(MeasurementServiceConnection service, RemoteService connection, int mode) {
    this.mode = mode;
    this.connection = connection;
    this.service = service;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        connectToService();
        return;
      default:
        // The lock makes clearing the flag and checking the connection atomic with respect to
        // other code that synchronizes on the same object.
        synchronized (service) {
        service.connecting = false;
        if (!service.connectionManager.isConnected()) {
          service
              .connectionManager
              .getLogger()
              .verboseLogger
              .log("Connected to remote service");
          ConnectionManager cm = service.connectionManager;
          RemoteService c = connection;
          // The manager's worker-thread assertion runs before any of its state is changed.
          cm.assertWorkerThread();
          cm.remoteService = c;
          cm.markServiceActive();
          cm.notifyListeners();
        }
        return;
      }
    }
  }

  private void connectToService() {
    synchronized (service) {
      service.connecting = false;
      if (!service.connectionManager.isConnected()) {
        service.connectionManager.getLogger().verboseLogger.log("Connected to service");
        ConnectionManager cm2 = service.connectionManager;
        RemoteService c2 = connection;
        cm2.assertWorkerThread();
        cm2.remoteService = c2;
        cm2.markServiceActive();
        cm2.notifyListeners();
      }
    }
  }
}
