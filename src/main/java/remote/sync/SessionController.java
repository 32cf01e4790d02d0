/*
 * Builds session state at construction. It loads a data store through the static sharedCache
 * delegate, then pairs that store's source with a retry setting in the transport options. Finally
 * it launches SessionCallback in the given coroutine context. The transport is assigned before the
 * launch, so the callback starts with every field set.
 */
package remote.sync;

import android.content.Context;

import com.google.android.gms.internal.measurement.Lpt6_2;

import app.coroutine2.CoroutineContext;
import coroutines.ErrorReporter;
import delegate.StoreDelegate;
import persistence.DataStoreImpl;
import reflect.PropertyRef;
import runtime.Intrinsics;
import storage.CorruptionHandler;
import store.StoreDelegates;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionController implements ItemClickListener {

    public static final Companion companion = new Companion();

    /**
     * Static, so every SessionController loads through this single delegate, built once from the
     * store name and a corruption handler wrapping CorruptionFallback.INSTANCE.
     */
    public static final StoreDelegate sharedCache = StoreDelegates.create(SessionStoreConfig.NAME,
            new CorruptionHandler(CorruptionFallback.INSTANCE));

    public final Context context;

    /**
     * Starts empty; the constructor never fills it.
     */
    public final AtomicReference holder;

    public final CoroutineContext repository;

    public final Lpt6_2 transport;

    public SessionController(Context context, CoroutineContext repository) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.repository = repository;
        this.holder = new AtomicReference<>();
        companion.getClass();
        PropertyRef property = Companion.properties[0];
        DataStoreImpl source = (DataStoreImpl) sharedCache.load(context, property).value;

        RetryConfig sessionOptions = new RetryConfig(3, null);
        // The store must be loaded first because its source feeds these transport options.
        com.google.android.gms.internal.measurement.nUL_2 transportOptions = new com.google.android.gms.internal.measurement.nUL_2(source.source, sessionOptions);
        this.transport = new Lpt6_2(transportOptions, 2, this);
        // Launched last, after every field is assigned, because the callback receives this
        // controller.
        ErrorReporter.launch(ErrorReporter.handlerFor(repository), new SessionCallback(this, null));
    }

}
