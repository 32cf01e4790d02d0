/*
 * A Callable that removes one key from the static map AdOverlayInfoParcel.n and reports an
 * exception if an entry was still stored under that key.
 */
package app.ads5;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzv;

import java.util.concurrent.Callable;

public final class OverlayCleanupTask implements Callable {
    public final long overlayKey;

    public OverlayCleanupTask(long overlayKey) {
        this.overlayKey = overlayKey;
    }

    @Override
    public final Object call() {
        Long key = this.overlayKey;
        // The entry is removed in every case; a non-null result means it had not been cleared
        // before this task ran.
        if (AdOverlayInfoParcel.n.remove(key) != null) {
            zzv.private_.goto_.break_("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
        }
        return null;
    }
}
