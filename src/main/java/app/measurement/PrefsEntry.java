package app.measurement;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.ads.y_2;

import app.session.RequestFactory;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Fields change type with the constructor or method used: a disk cache wrapper (File constructor),
 * an event batch (tryAddEntry) or preference key names (markMeasurementsCleared).
 */
public final class PrefsEntry implements EventListener.Listener {

    public Object owner;
    public Object lockMap;
    public Serializable payload;
    public long byteCount;
    public Object keySource;

    public PrefsEntry(TriggerUriManager triggerUriManager) {
        this.owner = triggerUriManager;
    }

    @Override
    public final void put(CacheData.Key key, androidx.recyclerview.widget.aUx_2 writer) {
        // The key becomes one string name shared by the per-name lock map and the disk cache.
        String grandFather = ((com.google.android.gms.internal.measurement.nUL_2) this.keySource).break_(key);
        Locking.WriteLocker locker = (Locking.WriteLocker) this.lockMap;
        EventListener.Entry entry;
        // The entry is created and its count raised under the map's monitor, so threads putting
        // the same name share one lock.
        synchronized (locker) {
            entry = (EventListener.Entry) ((HashMap) locker.locks).get(grandFather);
            if (entry == null) {
                entry = ((EventListener.Factory) locker.entryFactory).obtain();
                ((HashMap) locker.locks).put(grandFather, entry);
            }
            entry.refCount++;
        }
        // The per-name lock is taken outside the monitor, so waiting on one name does not block
        // puts for other names.
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                DiskStore.LruCache diskCache = getDiskCache();
                // An existing entry is kept as is; the outer finally still releases the per-name
                // lock.
                if (diskCache.get(grandFather) != null) {
                    return;
                }
                DiskEdits.Editor cache = diskCache.edit(grandFather);
                // A null editor is treated as another put on this name. The exception is not an
                // IOException, so it propagates, but the lock is still released.
                if (cache == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(grandFather));
                }
                try {
                    File cacheFile = cache.getCacheFile();
                    Object data = writer.package_;
                    CacheData.Options options = (CacheData.Options) writer.private_;
                    // Only a successful encode commits the edit and sets ready, which skips the
                    // release below.
                    if (((CacheData.Encoder) writer.finally_).encode(data, cacheFile, options)) {
                        DiskStore.LruCache.completeEdit((DiskStore.LruCache) cache.holder, cache, true);
                        cache.ready = true;
                    }
                } finally {
                    // An edit that was not committed is released again, whether or not encoding failed.
                    if (!cache.ready) {
                        try {
                            cache.flushAndRelease();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            ((Locking.WriteLocker) this.lockMap).release(grandFather);
        }
    }

    /**
     * The cache is opened once, on first use; synchronization keeps two threads from opening it
     * twice.
     */
    public final synchronized DiskStore.LruCache getDiskCache() throws IOException {
        if (((DiskStore.LruCache) this.owner) == null) {
            this.owner = DiskStore.LruCache.open((File) this.payload, this.byteCount);
        }
        return (DiskStore.LruCache) this.owner;
    }

    @Override
    public final File get(CacheData.Key key) {
        String grandFather = ((com.google.android.gms.internal.measurement.nUL_2) this.keySource).break_(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        File file = null;
        try {
            // Returns the first file of the entry, or null on a miss or an IOException.
            DiskEntries.Snapshot snapshot = getDiskCache().get(grandFather);
            if (snapshot != null) {
                file = ((File[]) snapshot.target)[0];
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        }
        return file;
    }

    public final void setKeyFactory(com.google.android.gms.internal.measurement.lPT2_2 keyFactory) {
        this.keySource = keyFactory;
    }

    /**
     * Returns false when the event is rejected, either from another hour or because the byte limit
     * would be reached. Otherwise returns whether the batch still has room.
     */
    public final boolean tryAddEntry(long id, com.google.android.gms.internal.measurement.lPT1_2 event) {
        if (((ArrayList) this.lockMap) == null) {
            this.lockMap = new ArrayList();
        }
        if (((ArrayList) this.payload) == null) {
            this.payload = new ArrayList();
        }
        // All events of one batch must fall into the same hour.
        if (!((ArrayList) this.lockMap).isEmpty() && (((com.google.android.gms.internal.measurement.lPT1_2) ((ArrayList) this.lockMap).get(0)).finally_() / 1000) / 60 / 60 != (event.finally_() / 1000) / 60 / 60) {
            return false;
        }
        // The running byte total changes only when the event is accepted.
        long newTotal = this.byteCount + event.if__2(null);
        TriggerUriManager cache = (TriggerUriManager) this.owner;
        cache.syncConfig();
        // Reaching the limit exactly also rejects; a negative configured limit counts as 0.
        if (newTotal >= Math.max(0, ((Integer) Keys.maxBatchSize.get(null)).intValue())) {
            return false;
        }
        this.byteCount = newTotal;
        ((ArrayList) this.lockMap).add(event);
        ((ArrayList) this.payload).add(Long.valueOf(id));
        int size = ((ArrayList) this.lockMap).size();
        cache.syncConfig();
        // Reports whether the batch can still take another event.
        return size < Math.max(1, ((Integer) Keys.maxBatchCount.get(null)).intValue());
    }

    /**
     * Clears two stored values and records the time of clearing under the third key.
     */
    public void markMeasurementsCleared() {
        PreferenceStore cache = (PreferenceStore) this.owner;
        cache.prepare();
        AppMeasurementService appMeasurementService = (AppMeasurementService) cache.runtime;
        appMeasurementService.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = cache.preferences().edit();
        edit.remove((String) this.payload);
        edit.remove((String) this.lockMap);
        edit.putLong((String) this.keySource, currentTimeMillis);
        edit.apply();
    }

    public PrefsEntry(File file) {
        this.lockMap = new Locking.WriteLocker(2);
        this.payload = file;
        // 250 MiB, i.e. 250 × 1024 × 1024 bytes.
        this.byteCount = 262144000L;
        com.google.android.gms.internal.measurement.nUL_2 cache = new com.google.android.gms.internal.measurement.nUL_2();
        cache.extends_ = new y_2(1000L);
        cache.finally_ = RequestFactory.create(10, new RuntimeHelper(26));
        this.keySource = cache;
    }

    public PrefsEntry() {
    }
}
