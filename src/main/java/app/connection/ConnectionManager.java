/*
 * Shares one platform service binding per key across all callers in the process. bind registers a
 * listener on the key's ServiceConnectionState: on first use it creates and connects it, an
 * existing connection is replayed at once, and a dropped one is reconnected. unbind removes the
 * listener and, once none remain, posts a delayed message 0 carrying the key to the manager's
 * handler. A later bind for that key cancels that message. The getInstance singleton runs that
 * handler on the main looper.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Process-wide registry of bindings keyed by the service key (zzo). Every read or write of connections
 * happens under synchronized(connections).
 */
public final class ConnectionManager {
    /**
     * Lazily created and started by getHandlerThread under lock; separate from the main-looper
     * handler the instance uses.
     */
    public static HandlerThread handlerThread;
    public static ConnectionManager instance;
    /**
     * Delay, 5000 ms, before message 0 is delivered after the last listener unbinds from a key.
     */
    public final long bindTimeout;
    public final Context context;
    public final HashMap connections;
    public volatile Handler handler;
    /**
     * Delay, 300000 ms (five minutes), for message 1 posted after bindService accepts a binding;
     * the message is removed when the service connects or disconnects.
     */
    public final long retryDelay;
    public final ConnectionTracker transport;
    public static final Object lock = new Object();

    public ConnectionManager(Context context, Looper looper) {
        ConnectionHandler2 connectionHandler2 = new ConnectionHandler2(this);
        this.connections = new HashMap();
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper, connectionHandler2);
        Looper.getMainLooper();
        this.transport = ConnectionTracker.getInstance();
        this.bindTimeout = 5000L;
        this.retryDelay = 300000L;
    }

    /**
     * Creates and starts the thread at most once under lock, so concurrent callers all get the
     * same started thread.
     */
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            HandlerThread handlerThread2 = handlerThread;
            if (handlerThread2 == null) {
                HandlerThread handlerThread3 = new HandlerThread("GoogleApiHandler", 9);
                handlerThread = handlerThread3;
                handlerThread3.start();
                handlerThread2 = handlerThread;
            }
            return handlerThread2;
        }
    }

    /**
     * The first caller's context fixes the application context and main looper; contexts passed on
     * later calls are ignored.
     */
    public static ConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * Returns RESULT_SUCCESS whenever the shared binding is marked bound. Otherwise it returns the
     * result of the connect that ran here, or ConnectionResult(-1) when no connect ran.
     */
    public final ConnectionResult bind(zzo photoViewHolder, ConnectionListener connectionListener, String str, Executor executor) {
        ConnectionResult connectionResult;
        synchronized (this.connections) {
            ServiceConnectionState serviceConnectionState = (ServiceConnectionState) this.connections.get(photoViewHolder);
            if (executor == null) {
                executor = null;
            }
            ConnectionResult connectionResult2 = null;
            if (serviceConnectionState == null) {
                serviceConnectionState = new ServiceConnectionState(this, photoViewHolder);
                serviceConnectionState.connections.put(connectionListener, connectionListener);
                connectionResult2 = ServiceConnectionState.connect(serviceConnectionState, str, executor);
                this.connections.put(photoViewHolder, serviceConnectionState);
            } else {
                // Cancelling the pending message 0 for this key means a rebind within bindTimeout
                // keeps the existing binding instead of losing it.
                this.handler.removeMessages(0, photoViewHolder);
                if (!serviceConnectionState.connections.containsKey(connectionListener)) {
                    serviceConnectionState.connections.put(connectionListener, connectionListener);
                    int i = serviceConnectionState.state;
                    // In state 1 the new listener is told at once with the cached component and
                    // binder, and in state 2 the binding is reconnected. In any other state the
                    // listener waits to be called when ServiceConnectionState.onServiceConnected
                    // fans out.
                    if (i == 1) {
                        connectionListener.onServiceConnected(serviceConnectionState.componentName, serviceConnectionState.binder);
                    } else if (i == 2) {
                        connectionResult2 = ServiceConnectionState.connect(serviceConnectionState, str, executor);
                    }
                } else {
                    // A listener may be registered only once per key, so binding the same listener
                    // twice throws.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + photoViewHolder.toString());
                }
            }
            if (serviceConnectionState.bound) {
                connectionResult = ConnectionResult.RESULT_SUCCESS;
            } else {
                if (connectionResult2 == null) {
                    connectionResult2 = new ConnectionResult(-1);
                }
                connectionResult = connectionResult2;
            }
        }
        return connectionResult;
    }

    /**
     * Removing the last listener keeps the state in the map and only schedules message 0 after
     * bindTimeout. An unknown key or a listener that was never bound throws IllegalStateException.
     */
    public final void unbind(String str, ServiceConnection serviceConnection, boolean z) {
        // A fresh key is built from str and z, so the lookup depends on key equality
        // matching the key used in bind.
        zzo photoViewHolder = new zzo(str, 4225, z);
        Preconditions.requireNonNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connections) {
            ServiceConnectionState serviceConnectionState = (ServiceConnectionState) this.connections.get(photoViewHolder);
            if (serviceConnectionState != null) {
                if (serviceConnectionState.connections.containsKey(serviceConnection)) {
                    serviceConnectionState.connections.remove(serviceConnection);
                    if (serviceConnectionState.connections.isEmpty()) {
                        Message obtainMessage = this.handler.obtainMessage(0, photoViewHolder);
                        this.handler.sendMessageDelayed(obtainMessage, this.bindTimeout);
                    }
                } else {
                    throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + photoViewHolder.toString());
                }
            } else {
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(photoViewHolder.toString()));
            }
        }
    }
}
