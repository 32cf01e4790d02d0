package app.ipc2;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class CallbackProxy extends BaseProxy implements ICallback {

    /**
     * Hands the remote binder to BaseProxy unchanged; adds no methods.
     */
    public CallbackProxy(IBinder remote) {
        super(remote);
    }
}
