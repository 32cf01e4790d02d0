/*
 * Serves several roles through the same untyped fields, so the way each field must be read depends
 * on how the object was set up. Built from a File, it is a disk cache under safe keys, with
 * per-key write locks and a lazily opened DiskLruCache. Built from a TriggerUriManager, it
 * collects events into a batch limited by hour, total size and count. markMeasurementsCleared
 * expects owner to be a PreferenceStore and the three key fields to hold preference key names.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PrefsEntry implements DiskCache {

    /**
     * In cache mode this holds the opened DiskLruCache, where null means not yet opened. When
     * batching it holds the TriggerUriManager, and when clearing preferences it holds the
     * PreferenceStore.
     */
    public Object owner;
    public Object lockMap;
    public Serializable payload;
    /**
     * Maximum cache size in cache mode, and the running size total of the batch in batching mode.
     */
    public long byteCount;
    public Object keySource;

    public PrefsEntry(TriggerUriManager triggerUriManager) {
        this.owner = triggerUriManager;
    }

    @Override
    public final void put(Key key, DiskCache.Writer writer) {
        String grandFather = ((SafeKeyGenerator) this.keySource).getSafeKey(key);
        Locking.WriteLocker locker = (Locking.WriteLocker) this.lockMap;
        Locking.Entry entry;
        // Looking up or creating the lock entry and raising its count happen together under the
        // map's monitor, so concurrent puts of one key share a single entry.
        synchronized (locker) {
            entry = (Locking.Entry) ((HashMap) locker.locks).get(grandFather);
            if (entry == null) {
                entry = ((Locking.Factory) locker.entryFactory).obtain();
                ((HashMap) locker.locks).put(grandFather, entry);
            }
            entry.refCount++;
        }
        // The per-key lock is taken outside the map monitor, so puts to different keys do not
        // block each other. It is paired with the release in the outer finally, which runs even
        // after an early return or an exception.
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                DiskLruCache diskCache = getDiskCache();
                // An existing entry wins, and a put for a key that is already cached leaves it
                // untouched.
                if (diskCache.get(grandFather) != null) {
                    return;
                }
                DiskLruCache.Editor cache = diskCache.edit(grandFather);
                // edit yields null when an edit of this key is already open, and that case is
                // reported as an IllegalStateException.
                if (cache == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(grandFather));
                }
                try {
                    File cacheFile = cache.getFile(0);
                    // Only a successful write commits the edit, which skips the release below.
                    if (writer.write(cacheFile)) {
                        cache.commit();
                    }
                } finally {
                    // An edit that was not committed is released again, whether or not writing failed.
                    cache.abortUnlessCommitted();
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            ((Locking.WriteLocker) this.lockMap).release(grandFather);
        }
    }

    /**
     * Opens the cache on first use with one value per entry. Holding this object's monitor means
     * concurrent callers share one instance, and because clear resets owner to null, the next call
     * reopens the cache.
     */
    public final synchronized DiskLruCache getDiskCache() throws IOException {
        if (((DiskLruCache) this.owner) == null) {
            this.owner = DiskLruCache.open((File) this.payload, 1, 1, this.byteCount);
        }
        return (DiskLruCache) this.owner;
    }

    @Override
    public final File get(Key key) {
        String grandFather = ((SafeKeyGenerator) this.keySource).getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        File file = null;
        try {
            DiskLruCache.Value snapshot = getDiskCache().get(grandFather);
            if (snapshot != null) {
                file = snapshot.getFile(0);
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        }
        return file;
    }

    @Override
    public final void delete(Key key) {
        String safeKey = ((SafeKeyGenerator) this.keySource).getSafeKey(key);
        try {
            getDiskCache().remove(safeKey);
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        }
    }

    @Override
    public final synchronized void clear() {
        try {
            // owner is cleared in the finally block, so even a failed delete forces a fresh open
            // on the next access.
            getDiskCache().delete();
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        } finally {
            this.owner = null;
        }
    }

    public final void setKeyFactory(com.google.android.gms.internal.measurement.lPT2_2 keyFactory) {
        this.keySource = keyFactory;
    }

    /**
     * Returns false without adding anything when the event lies in a different hour from the first
     * event or would push the size total to the limit. Otherwise it appends the event and its id
     * to parallel lists and reports whether there is room for another.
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
        long newTotal = this.byteCount + event.if__2(null);
        TriggerUriManager cache = (TriggerUriManager) this.owner;
        cache.syncConfig();
        // The size limit is clamped at 0, and the new total must stay strictly below it. With a
        // limit of 100 and a total of 60, an event adding 40 is rejected but one adding 39 is
        // accepted.
        if (newTotal >= Math.max(0, ((Integer) Keys.maxBatchSize.resolve(null)).intValue())) {
            return false;
        }
        this.byteCount = newTotal;
        ((ArrayList) this.lockMap).add(event);
        ((ArrayList) this.payload).add(Long.valueOf(id));
        // The count limit is clamped to at least 1, so with a limit of 1 the first event is still
        // added but the method returns false, signalling a full batch.
        int size = ((ArrayList) this.lockMap).size();
        cache.syncConfig();
        // Reports whether the batch can still take another event.
        return size < Math.max(1, ((Integer) Keys.maxBatchCount.resolve(null)).intValue());
    }

    /**
     * Must run on the worker thread. It removes the preferences named by payload and lockMap and
     * records the current time under the key named by keySource.
     */
    public void markMeasurementsCleared() {
        PreferenceStore cache = (PreferenceStore) this.owner;
        cache.assertWorkerThread();
        AppMeasurementService appMeasurementService = (AppMeasurementService) cache.host;
        appMeasurementService.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = cache.getPreferences().edit();
        edit.remove((String) this.payload);
        edit.remove((String) this.lockMap);
        edit.putLong((String) this.keySource, currentTimeMillis);
        // apply writes asynchronously, so the change may not yet be on disk when this returns.
        edit.apply();
    }

    /**
     * Cache-mode constructor taking the directory and a size cap of 262,144,000 bytes (250 × 1024
     * × 1024). The DiskLruCache itself opens only on first access.
     */
    public PrefsEntry(File file) {
        this.lockMap = new Locking.WriteLocker(2);
        this.payload = file;
        this.byteCount = 262144000L;
        this.keySource = new SafeKeyGenerator();
    }

    public PrefsEntry() {
    }
}
