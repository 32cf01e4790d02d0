/*
 * Lazily creates one shared instance that owns a ConnectivityMonitor and sends each change to
 * every listener in requests. The set is copied under the instance lock and the listeners are
 * called outside it. A listener can therefore change requests without a concurrent modification
 * error.
 */
package app.connectivity;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The one connectivity watcher of the process: the listeners (requests) of started image
 * requests, and the registrar that runs while at least one is started.
 */
public final class RequestManagerRegistry {
    public static volatile RequestManagerRegistry instance;

    public final HashSet requests = new HashSet();
    public final NetworkCallbackRegistrar registrar;
    public boolean started;

    public RequestManagerRegistry(Context context) {
        this.registrar = new ConnectivityMonitor(context, connected -> {
            ArrayList listeners;
            synchronized (this) {
                listeners = new ArrayList(this.requests);
            }
            for (Object listener : listeners) {
                ((ConnectivityListener) listener).onConnectivityChanged(connected);
            }
        });
    }

    public static RequestManagerRegistry getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking: because instance is volatile, threads that skip the lock
            // still see a fully built object.
            synchronized (RequestManagerRegistry.class) {
                if (instance == null) {
                    // The application context is used whatever context the first caller passes,
                    // and later callers' contexts are ignored.
                    instance = new RequestManagerRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
