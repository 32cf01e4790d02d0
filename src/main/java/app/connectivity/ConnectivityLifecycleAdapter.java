/*
 * Adds this adapter's connectivity listener to the shared RequestManagerRegistry when its
 * lifecycle starts and removes it when it stops. The registry registers its network callback when
 * the first listener arrives and unregisters it when the set empties. Both methods lock the
 * registry, so the listener set and the started flag always change together.
 */
package app.connectivity;

import android.content.Context;

import java.util.HashSet;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

public final class ConnectivityLifecycleAdapter implements Lifecycle {
    public final Context appContext;
    public final ConnectivityListener requestManager;

    public ConnectivityLifecycleAdapter(Context context, ConnectivityListener requestManager) {
        // Both lifecycle methods look up the registry with this application context, not with the
        // context the caller passed in.
        this.appContext = context.getApplicationContext();
        this.requestManager = requestManager;
    }

    @Override
    public final void onStart() {
        RequestManagerRegistry registry = RequestManagerRegistry.getInstance(this.appContext);
        ConnectivityListener requestManager = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.requests).add(requestManager);
            if (!registry.started && !((HashSet) registry.requests).isEmpty()) {
                // started takes register()'s result, so a failed registration leaves it false and
                // the next onStart tries again.
                registry.started = ((NetworkCallbackRegistrar) registry.registrar).register();
            }
        }
    }

    @Override
    public final void onStop() {
        RequestManagerRegistry registry = RequestManagerRegistry.getInstance(this.appContext);
        ConnectivityListener requestManager = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.requests).remove(requestManager);
            // The listener set is a HashSet, so a listener added twice is removed in one call, and
            // the callback is dropped only when no listeners remain.
            if (registry.started && ((HashSet) registry.requests).isEmpty()) {
                ((NetworkCallbackRegistrar) registry.registrar).unregister();
                registry.started = false;
            }
        }
    }

    /**
     * Nothing is released here; the listener is removed only by onStop.
     */
    @Override
    public final void onDestroy() {
    }
}
