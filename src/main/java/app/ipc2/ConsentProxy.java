/*
 * Implements IConsent on top of BinderProxy, handing it the given IBinder.
 */
package app.ipc2;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class ConsentProxy extends BinderProxy implements IConsent {

    public ConsentProxy(IBinder remote) {
        super(remote);
    }
}
