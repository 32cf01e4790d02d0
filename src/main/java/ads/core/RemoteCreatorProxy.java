/*
 * Binder proxy typed as IRemoteCreator; it passes its binder, string and int straight to
 * BinderProxy.
 */
package ads.core;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class RemoteCreatorProxy extends BinderProxy implements IRemoteCreator {
    public RemoteCreatorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
