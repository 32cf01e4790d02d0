/*
 * Produces a search ad object by the same three routes as BannerAdLoader, but without options: the
 * client call omits them, the remote creator receives null, and the fallback uses the label
 * "search".
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzs;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SearchAdLoader extends AdLoaderBase {
    public final Context context;
    public final zzs adRequest;
    public final String adUnitId;
    public final zzba adManager;

    @Override
    public final Object callClientApi( zzcp provider )
        throws RemoteException {
        // Unlike the banner call, this provider method takes no options argument, and the context
        // is wrapped in an ObjectWrapper.
        return provider.M0(ObjectWrapper.wrap(this.context),
                this.adRequest,
                this.adUnitId,
                244410000);
    }

    public SearchAdLoader(zzba adManager, Context context,
                          zzs adRequest, String adUnitId) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
    }

    @Override
    public final Object createFallback()
        throws RemoteException {
        zzba.if__2(this.context, "search");
        return new zzfk();
    }

    @Override
    public final Object callRemoteCreator()
        throws RemoteException {
        // The options are passed as null and the trailing int is 3; these two values are what set
        // this call apart from the banner one.
        return this.adManager.if__2.while_(
                this.context,
                this.adRequest,
                this.adUnitId,
                null /* adOptions */,
                3);
    }
}
