package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.NuL_2;
import com.google.android.gms.internal.measurement.cOM8_2;

import collection.BoundedCache;
import internal.Preconditions;

/**
 * Bounded cache of at most 20 entries whose values are built from the owning store.
 */
public final class EntryValueCache extends BoundedCache {
  public final EntryStore owner;
  
  public EntryValueCache(EntryStore owner) {
    super(20);
    this.owner = owner;
  }
  
  @Override
  public final Object create(Object key) {
    String id = (String) key;
    // The id is checked again after ensureLoaded. Only entries with a nonzero super_() yield a
    // value, and anything else returns null.
    Preconditions.checkNotEmpty(id);
    EntryStore store = this.owner;
    store.ensureLoaded();
    Preconditions.checkNotEmpty(id);
    if (!TextUtils.isEmpty(id)) {
      cOM8_2 entry = (cOM8_2) store.cache.get(id);
      if (entry != null && entry.super_() != 0) {
        // An entry that is present and non-null is reloaded from the cached object. Otherwise it
        // is loaded by id before the snapshot is read.
        if (store.cache.containsKey(id) && store.cache.get(id) != null) {
          store.reloadEntry(id, (cOM8_2) store.cache.get(id));
        } else {
          store.loadEntry(id);
        } 
        return (NuL_2) store.values.snapshot().get(id);
      }
    } 
    return null;
  }
}
