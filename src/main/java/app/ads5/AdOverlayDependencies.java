/*
 * Bundles ten collaborators used by ad overlay code into one immutable holder. Each field is
 * public and final and is set exactly once by the constructor, in the same order as the
 * parameters. The constructor stores the references as given and checks none of them, so any field
 * may be null. The class holds no logic of its own.
 */
package app.ads5;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.K5;
import com.google.android.gms.internal.ads.L5;
import com.google.android.gms.internal.ads.i8;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.yf;

import java.util.concurrent.ScheduledFuture;

public final class AdOverlayDependencies {
    public final zza adClient;
    public final zzr overlayManager;
    public final nb adListener;
    public final K5 adEventHandler;
    public final L5 adBuilder;
    public final zzac overlayController;
    public final ue errorReporter;
    public final yf renderer;
    public final i8 adPinger;
    /**
     * Handle of a scheduled task, kept next to the objects it concerns; this class never cancels
     * or queries it.
     */
    public final ScheduledFuture cleanupFuture;

    public AdOverlayDependencies(zza adClient, zzr overlayManager, nb adListener, K5 adEventHandler, L5 adBuilder, zzac overlayController, ue errorReporter, yf renderer, i8 adPinger, ScheduledFuture cleanupFuture) {
        this.adClient = adClient;
        this.overlayManager = overlayManager;
        this.adListener = adListener;
        this.adEventHandler = adEventHandler;
        this.adBuilder = adBuilder;
        this.overlayController = overlayController;
        this.errorReporter = errorReporter;
        this.renderer = renderer;
        this.adPinger = adPinger;
        this.cleanupFuture = cleanupFuture;
    }
}
