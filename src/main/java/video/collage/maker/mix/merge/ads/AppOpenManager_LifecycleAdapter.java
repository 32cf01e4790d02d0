/*
 * Adapts lifecycle dispatch for a PreferenceStore fixed at construction. A call with hasOnAny set
 * does nothing.
 */
package video.collage.maker.mix.merge.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ads.PreferenceStore;

/**
 * Forwards lifecycle events to PreferenceStore. Only ON_START is acted on.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final PreferenceStore store;

    public AppOpenManager_LifecycleAdapter(PreferenceStore manager) {
        this.store = manager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean hasOnAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!hasOnAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger, onStart runs only if approveCall allows it, which prevents a
                // repeat within one dispatch. Without a logger, it runs on every ON_START.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    store.onStart();
                }
            }
        }
    }
}
