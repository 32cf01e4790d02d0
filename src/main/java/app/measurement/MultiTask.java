/*
 * Runnable that bundles one of five small deferred actions and picks which one to run from kind.
 * Each constructor stores a target, a second object in local and a timestamp. run() casts these to
 * the types its kind expects, so a MultiTask built with the wrong kind or the wrong objects fails
 * with ClassCastException when it runs. The four-argument constructor takes target before local
 * and lets the caller choose the kind; the other two fix kind at 2 or 4.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.LA;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.OA;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.tB;
import com.google.android.gms.internal.ads.z8;

import app.measurement.dispatch.ConnectionTask;

import java.util.Optional;

public final class MultiTask implements Runnable {

    // Selects which task body run() executes.
    public final int kind;
    /**
     * The expected type depends on kind: ActivityTracker for 0, ScreenInfo for 1, z8 for 2, String
     * for 3, Oo for 4 and above.
     */
    public Object local;
    /**
     * The expected type is a Bundle for 0, a ScreenTracker for 1, any object for 2, N_2 for 3 and
     * an Optional for every other kind.
     */
    public Object target;
    public long timestamp;

    /**
     * Leaves kind 0 with null fields. local must be set to an ActivityTracker and target to a Bundle
     * before run(), or the casts and calls there fail.
     */
    public MultiTask() {
        this.kind = 0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Consent from the Bundle is applied only when the app config has no session key;
                // otherwise only an info line is logged and the Bundle is ignored.
                final ActivityTracker uploader = (ActivityTracker) this.local;
                if (TextUtils.isEmpty(((AppMeasurementService) uploader.host).getAppConfig().getSessionKey())) {
                    uploader.applyConsent((Bundle) this.target, 0, this.timestamp);
                    return;
                }
                uploader.getLogger().infoLogger.log("Using developer consent only; google app id found");
                return;
            case 1:
                // Closes out the given screen: its engagement is updated with false and this
                // timestamp, the tracker's lastScreen is cleared, and a ConnectionTask is
                // submitted to the connection manager.
                ScreenTracker screenViewTracker = (ScreenTracker) this.target;
                screenViewTracker.updateEngagement((ScreenInfo) this.local, false, this.timestamp);
                screenViewTracker.lastScreen = null;
                ConnectionManager connectionManager = ((AppMeasurementService) screenViewTracker.host).getConnectionManager();
                connectionManager.submitServiceTask(new ConnectionTask(connectionManager,false,null,22));
                return;
            case 2:
                final z8 property = (z8) this.local;
                final Object obj = this.target;
                final long time = this.timestamp;
                // getClass() here only forces a NullPointerException when local is null.
                property.getClass();
                final int n = Tk.if__2;
                final OA state = ((LA)property.package_).extends_;
                final tB handle = state.d.const_();
                // Posts a qo built from the target and timestamp; the new_ and for_ calls follow
                // only when state.t is that same object by reference.
                state.d.break_(handle, 26, new qo(handle, obj, time));
                if (state.t == obj) {
                    state.implements_.new_(26, new iw(26));
                    state.implements_.for_();
                }
                return;
            case 3:
                final N_2 request = (N_2) this.target;
                final String str = (String) this.local;
                // Hands the timestamp and string to the request's extends_, then passes it the
                // request's own toString().
                request.extends_.if__2(this.timestamp, str);
                request.extends_.for_(request.toString());
                return;
            default:
                final Oo loader = (Oo) this.local;
                // Does nothing when super_ is null; otherwise it reports the timestamp under
                // "pano_ts" together with the filtered and mapped Optional target.
                if (loader.super_ != null) {
                    loader.super_.switch_(AdFormat.if__2(loader.case_.finally_), Optional.empty(), "pano_ts", this.timestamp,
                            ((Optional)this.target).filter(new Yo(0)).map(new Rg(3)).map(new Rg(4)));
                    return;
                }
                return;

        }
    }

    public MultiTask(final z8 property, final Object target, final long timestamp) {
        this.kind = 2;
        this.local = property;
        this.target = target;
        this.timestamp = timestamp;
    }

    public MultiTask(final Oo loader, final long timestamp, final Optional target) {
        this.kind = 4;
        this.local = loader;
        this.timestamp = timestamp;
        this.target = target;
    }

    /**
     * kind is not checked here: any value other than 0 to 3 runs the default branch.
     */
    public MultiTask(final Object target, final Object local, final long timestamp, final int kind) {
        this.kind = kind;
        this.local = local;
        this.timestamp = timestamp;
        this.target = target;
    }
}
