/*
 * Implements ICallback on top of BinderProxy, handing it the given IBinder.
 */
package app.ipc2;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class CallbackProxy extends BinderProxy implements ICallback {

    public CallbackProxy(IBinder remote) {
        super(remote);
    }
}
