/*
 * Thin binder proxy that passes its binder, string and int unchanged to BinderProxy.
 */
package app.connection;

import android.os.IBinder;

public final class ServiceProxy extends app.binder.BinderProxy implements ServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
