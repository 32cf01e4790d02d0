package app.typecache;

import app.collections.CompactMap;
import app.keys.ClassTripleKey;
import app.pipeline.AdapterChain;
import app.pipeline.AdapterStep;
import app.transcode.PassThroughTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches adapter chains under a (key, nrt, rt) class triple.
 */
public final class TypeAdapterCache {

    public final CompactMap adapterMap = new CompactMap(0);

    public final AtomicReference reusableKey = new AtomicReference<>();

    // Stored in place of a missing adapter.
    public static final AdapterChain defaultAdapter = new AdapterChain(Object.class, Object.class, Object.class, Collections.singletonList(new AdapterStep(Object.class, Object.class, Object.class, Collections.emptyList(), new PassThroughTranscoder(0), null)), null);

    /**
     * A null adapter is stored as defaultAdapter, so the map never holds a null value. Writes lock
     * adapterMap itself, so other code touching the map must lock that same object.
     */
    public final void cacheAdapter(Class keyType, Class nrt, Class rt, AdapterChain adapter) {
        synchronized (adapterMap) {
            adapterMap.put(new ClassTripleKey(keyType, nrt, rt), adapter == null ? defaultAdapter : adapter);
        }
    }

}
