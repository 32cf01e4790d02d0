// Stand-in for the measurement client's service connection: whether a bind is in progress, and its connection manager.
package app.measurement;

public final class MeasurementServiceConnection {
    public final ConnectionManager connectionManager;
    public volatile boolean connecting;

    public MeasurementServiceConnection(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
