/*
 * Produces a banner ad object by one of three routes: a call on a client-side zzcp provider, a
 * call on the remote creator held by the zzba manager, or a fallback that hands back a new zzfk.
 * Every route uses the context, request, ad unit id and options fixed in the constructor.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.d7;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BannerAdLoader extends AdLoaderBase {
    public final Context context;
    public final zzs adRequest;
    public final String adUnitId;
    public final d7 adOptions;
    public final zzba adManager;

    @Override
    public final Object callClientApi( zzcp provider )
            throws RemoteException {
        // The context travels wrapped in an ObjectWrapper, and the final constant is the same one
        // that SearchAdLoader and SignalAdLoader pass.
        return provider.t1(
                ObjectWrapper.wrap(this.context),
                this.adRequest,
                this.adUnitId,
                this.adOptions,
                244410000);
    }

    public BannerAdLoader(zzba adManager, Context context,
                          zzs adRequest, String adUnitId, d7 adOptions) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adOptions = adOptions;
        this.adManager = adManager;
    }

    @Override
    public final Object createFallback()
            throws RemoteException {
        // Calls zzba.if__2 with the label "banner" first, then returns a new zzfk, so the fallback
        // never returns null.
        zzba.if__2(this.context, "banner");
        return new zzfk();
    }

    @Override
    public final Object callRemoteCreator()
            throws RemoteException {
        // This is the same creator call as SearchAdLoader, but it passes the options and a
        // trailing 1 where that class passes null and 3.
        return this.adManager.if__2.while_(
                this.context,
                this.adRequest,
                this.adUnitId,
                this.adOptions,
                1);
    }
}
