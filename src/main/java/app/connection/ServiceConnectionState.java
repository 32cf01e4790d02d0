/*
 * One shared binding to a service for a single key; it is the ServiceConnection the platform calls
 * back, and it passes each callback on to every listener registered by ConnectionManager. state is
 * 2 when idle or disconnected, 3 from the start of connect, and 1 once connected. bound records
 * whether the last bindService call was accepted. Connect and disconnect callbacks run under the
 * manager's connections lock, the same lock that ConnectionManager.bind and unbind take.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection {
    public ComponentName componentName;
    public final zzo configKey;
    /**
     * Listeners mapped to themselves and used as a set; ConnectionManager fills and empties it.
     */
    public final HashMap connections;
    public final ConnectionManager manager;
    public int state;
    public boolean bound;
    public IBinder binder;

    public ServiceConnectionState(ConnectionManager connectionManager, zzo photoViewHolder) {
        this.manager = connectionManager;
        this.configKey = photoViewHolder;
        this.connections = new HashMap();
        this.state = 2;
    }

    public static ConnectionResult connect(ServiceConnectionState serviceConnectionState, String str, Executor executor) {
        // A failed dynamic lookup falls back to the plain action intent.
        Intent intent = serviceConnectionState.configKey.zzb(serviceConnectionState.manager.context);
        serviceConnectionState.state = 3;
        // The current VM policy is saved and restored in finally, so the relaxation on API 31 and
        // later lasts only for this bind call, even if it throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        ConnectionResult connectionResult;
        try {
            ConnectionManager connectionManager = serviceConnectionState.manager;
            serviceConnectionState.bound = connectionManager.transport.zza(connectionManager.context, str, intent, serviceConnectionState, 4225, executor);
            if (serviceConnectionState.bound) {
                // When the bind is accepted, message 1 keyed by configKey is posted retryDelay
                // later; onServiceConnected and onServiceDisconnected remove it.
                Message message = connectionManager.handler.obtainMessage(1, serviceConnectionState.configKey);
                connectionManager.handler.sendMessageDelayed(message, connectionManager.retryDelay);
                connectionResult = ConnectionResult.RESULT_SUCCESS;
            } else {
                // When the bind is rejected, state returns to 2 and the connection is unbound, an
                // IllegalArgumentException from unbinding is swallowed, and code 16 is returned.
                serviceConnectionState.state = 2;
                try {
                    connectionManager.transport.unbindService(connectionManager.context, serviceConnectionState);
                } catch (IllegalArgumentException e) {
                    // the connection was never registered
                }
                connectionResult = new ConnectionResult(16);
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
        return connectionResult;
    }

    /**
     * A dead binding is handled exactly like a disconnect: the binder is cleared, listeners are
     * told and state becomes 2.
     */
    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionManager connectionManager = this.manager;
        synchronized (connectionManager.connections) {
            // Removing message 1 cancels the delayed message posted by connect. The binder and
            // component are cached so that listeners added later by ConnectionManager.bind can be
            // replayed at once.
            connectionManager.handler.removeMessages(1, this.configKey);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every listener has been called, all under the lock, so
            // bind never sees state 1 without the cached binder.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionManager connectionManager = this.manager;
        synchronized (connectionManager.connections) {
            connectionManager.handler.removeMessages(1, this.configKey);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
