/*
 * Tracks network connectivity for one listener through a broadcast receiver. register and
 * unregister only queue tasks on a shared single thread. The receiver work therefore runs off the
 * caller's thread in submission order, and both calls return before it is done. connected and
 * registered are volatile, so a value written on one thread is seen on others.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Connectivity watcher through the CONNECTIVITY_CHANGE broadcast (the pre-API 24 way): register
 * and unregister run ConnectivityMonitorTask 0 and 1 on taskExecutor; a change is told to
 * listener on the main thread.
 */
public final class ConnectivityMonitor implements NetworkCallbackRegistrar {
    /**
     * One executor serves all instances, so work from different monitors is also run one task at a
     * time.
     */
    public static final Executor taskExecutor = Executors.newSingleThreadExecutor();

    public final Context context;
    public final ConnectivityListener listener;
    public final BroadcastReceiver receiver = new ConnectivityReceiver(this, 0);
    public volatile boolean connected;
    public volatile boolean registered;

    public ConnectivityMonitor(Context context, ConnectivityListener listener) {
        // Holding the application context keeps the monitor from holding on to an activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** A missing permission to read the network state counts as connected. */
    public boolean isConnected() {
        try {
            NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Any runtime exception from the lookup reports connected, not only a missing
            // permission.
            return true;
        }
    }

    @Override
    public boolean register() {
        taskExecutor.execute(new ConnectivityMonitorTask(this, 0));
        // Always returns true, even before the task has run.
        return true;
    }

    @Override
    public void unregister() {
        taskExecutor.execute(new ConnectivityMonitorTask(this, 1));
    }
}
