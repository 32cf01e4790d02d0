/*
 * Watches a SharedPreferences file and, on each change, scans the manager's list of entries. For
 * every entry whose map links this listener's prefKey to a set containing the changed key, it
 * calls case_(false) on an object reached through zzv. Several matching entries make that call
 * several times.
 */
package app.util2;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzcb manager;
    public final String prefKey;

    public PrefsChangeListener(zzcb manager, String prefKey) {
        this.manager = manager;
        this.prefKey = prefKey;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Holding the manager's monitor stops other code that locks the same manager from changing
        // the list during the loop.
        synchronized (this.manager) {
            Iterator it = ((ArrayList) this.manager.for_).iterator();
            while (it.hasNext()) {
                zzbz entry = (zzbz) it.next();
                String prefKey = this.prefKey;
                if (entry.if__2.containsKey(prefKey) && ((Set) entry.if__2.get(prefKey)).contains(key)) {
                    zzv.private_.goto_
                        .try_()
                        .case_(false);
                }
            }
        }
    }
}
