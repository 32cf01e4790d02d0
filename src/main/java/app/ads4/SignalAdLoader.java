/*
 * Produces a signal generator from a context and a b7 config, either through a client-side zzcp
 * provider or by loading a creator class by name and calling it. It has no fallback object, and
 * the remote route discards its failures, so callers can get null from both.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzag;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.O9;
import com.google.android.gms.internal.ads.Q9;
import com.google.android.gms.internal.ads.b7;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SignalAdLoader extends AdLoaderBase {
    public final Context context;
    public final b7 signalConfig;

    @Override
    public final Object callClientApi( zzcp provider )
            throws RemoteException {
        return provider.W(
                ObjectWrapper.wrap(this.context), this.signalConfig, 244410000);
    }

    public SignalAdLoader(Context context, b7 signalConfig) {
        this.context = context;
        this.signalConfig = signalConfig;
    }

    @Override
    public final Object createFallback()
            throws RemoteException {
        return null;
    }

    @Override
    public final Object callRemoteCreator()
            throws RemoteException {
        IObjectWrapper objectWrapper = ObjectWrapper.wrap(this.context);
        try {
            // Looks up the creator implementation by its fully qualified class name through
            // zzs.if__2, passing a new zzag alongside.
            Q9 remoteCreator = (Q9)
                zzs.if__2(
                    this.context,
                    "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    new zzag());
            return ((O9) remoteCreator).t3(objectWrapper, this.signalConfig);
        } catch ( zzr | RemoteException |
                NullPointerException ignored ) {
        }

        // This line is reached when the lookup or the remote call throws zzr, RemoteException or
        // NullPointerException; those exceptions are dropped, not rethrown.
        return null;
    }
}
