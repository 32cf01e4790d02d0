// Stand-in for the Google Mobile Ads client call base: a call goes to the client API, the remote creator or a local fallback.
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcp;

public abstract class AdLoaderBase {
    public abstract Object callClientApi(zzcp provider) throws RemoteException;

    public abstract Object createFallback() throws RemoteException;

    public abstract Object callRemoteCreator() throws RemoteException;
}
