/*
 * Caches load paths under a key of three classes, guarding the shared map with its own lock.
 */
package app.typecache;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterCache {

    /**
     * ArrayMap is not thread-safe, so every write synchronizes on this map.
     */
    public final ArrayMap adapterMap = new ArrayMap(0);

    public final AtomicReference reusableKey = new AtomicReference<>();

    // Stored in place of a missing adapter.
    public static final LoadPath defaultAdapter = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    public final void cacheAdapter(Class keyType, Class nrt, Class rt, LoadPath adapter) {
        synchronized (adapterMap) {
            // Substituting the default keeps null values out of the map; the same three classes in
            // the same order replace an earlier entry.
            adapterMap.put(new MultiClassKey(keyType, nrt, rt), adapter == null ? defaultAdapter : adapter);
        }
    }

}
