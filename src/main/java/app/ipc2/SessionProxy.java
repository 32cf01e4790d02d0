package app.ipc2;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class SessionProxy extends BaseProxy implements ISession {

    /**
     * Hands the remote binder to BaseProxy unchanged; adds no methods.
     */
    public SessionProxy(IBinder remote) {
        super(remote);
    }
}
