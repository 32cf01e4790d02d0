/*
 * Runs one of three actions on a ConnectivityMonitor, chosen by mode. Mode 0 records the current
 * state and registers the monitor's receiver for connectivity-change broadcasts, and mode 1
 * unregisters it. Any other mode re-reads connectivity and posts a CertResults task to the main
 * looper only when the value changed. The monitor's registered flag links modes 0 and 1, so
 * unregistering happens only after a registration that succeeded.
 */
package app.connectivity;

import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import android.os.Looper;

public final class ConnectivityMonitorTask implements Runnable {
    public final ConnectivityMonitor owner;
    public final int mode;

    public ConnectivityMonitorTask(ConnectivityMonitor monitor, int arg) {
        this.mode = arg;
        this.owner = monitor;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The baseline is stored before registering, so the first broadcast is compared
                // against the state at registration time.
                this.owner.connected = this.owner.isConnected();
                try {
                    this.owner.context.registerReceiver(this.owner.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    this.owner.registered = true;
                    return;
                } catch (SecurityException e) {
                    Log.isLoggable("ConnectivityMonitor", 5);
                    this.owner.registered = false;
                    return;
                }
            case 1:
                if (this.owner.registered) {
                    this.owner.registered = false;
                    this.owner.context.unregisterReceiver(this.owner.receiver);
                }
                return;
            // Mode 2, which the connectivity receiver schedules, lands here. For example, going
            // from connected to disconnected posts a task carrying false.
            default:
                {
                    boolean prev = this.owner.connected;
                    this.owner.connected = this.owner.isConnected();
                    if (prev != this.owner.connected) {
                        if (Log.isLoggable("ConnectivityMonitor", 3)) {
                            boolean cur = this.owner.connected;
                        }
                        boolean cur2 = this.owner.connected;
                        // The new value is captured before posting, so the main-thread task
                        // receives the state seen in this run.
                        CertResults task = new CertResults(1, this.owner, cur2);
                        Handler h = new Handler(Looper.getMainLooper());
                        h.post(task);
                    }
                }
        }
    }
}
