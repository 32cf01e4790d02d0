/*
 * Implements ISession on top of BinderProxy, handing it the given IBinder.
 */
package app.ipc2;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class SessionProxy extends BinderProxy implements ISession {

    public SessionProxy(IBinder remote) {
        super(remote);
    }
}
