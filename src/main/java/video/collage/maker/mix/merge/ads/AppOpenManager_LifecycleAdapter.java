package video.collage.maker.mix.merge.ads;

import lifecycle.MethodCallsLogger;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.coN_2;

import ads.AppOpenManager;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is acted on.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager store;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.store = manager;
    }

    @Override
    public final void if__2(coN_2 event, boolean hasOnAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When hasOnAny is true, nothing is dispatched.
        if (!hasOnAny) {
            if (event == coN_2.ON_START) {
                // The logger approves each method once per event, which prevents duplicate onStart
                // calls.
                if (!hasLogger || logger.approveCall("onStart")) {
                    store.onStart();
                }
            }
        }
    }
}
