/*
 * Per-app LRU cache holding up to 20 values, filled on a miss by create from the owning
 * RemoteConfigStore. create makes sure the store is loaded, looks up the app's entry in
 * configsByApp and, when the entry exists and its super_() is non-zero, reloads or loads it and
 * returns that app's value from the eesRuntimes snapshot. Otherwise create returns null, which
 * LruCache does not store, so a later get tries again.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.NuL_2;
import com.google.android.gms.internal.measurement.cOM8_2;

import androidx.collection.LruCache;
import app.connection.Preconditions;

public final class EntryValueCache extends LruCache {
  public final RemoteConfigStore owner;
  
  public EntryValueCache(RemoteConfigStore owner) {
    super(20);
    this.owner = owner;
  }
  
  @Override
  public final Object create(Object key) {
    String id = (String) key;
    Preconditions.requireNotEmpty(id);
    RemoteConfigStore store = this.owner;
    store.ensureLoaded();
    Preconditions.requireNotEmpty(id);
    if (!TextUtils.isEmpty(id)) {
      cOM8_2 entry = (cOM8_2) store.configsByApp.get(id);
      if (entry != null && entry.super_() != 0) {
        if (store.configsByApp.containsKey(id) && store.configsByApp.get(id) != null) {
          store.reloadEntry(id, (cOM8_2) store.configsByApp.get(id));
        } else {
          store.loadEntry(id);
        } 
        return (NuL_2) store.eesRuntimes.snapshot().get(id);
      }
    } 
    return null;
  }
}
