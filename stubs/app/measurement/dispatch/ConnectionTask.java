// Stand-in for a task sent to the measurement service; with no service it only writes a log line.
package app.measurement.dispatch;

import app.measurement.ConnectionManager;

public final class ConnectionTask implements Runnable {
    public final ConnectionManager owner;
    public final boolean flag;
    public final Object arg;
    public final int kind;

    public ConnectionTask(ConnectionManager owner, boolean flag, Object arg, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.getLogger().verboseLogger.log("Measurement service task (kind)", kind, arg);
    }
}
