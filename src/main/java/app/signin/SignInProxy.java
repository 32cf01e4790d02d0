/*
 * Proxy type for the sign-in service interface, created by SignInClient; its constructor only
 * forwards its arguments to BinderProxy.
 */
package app.signin;

import android.os.IBinder;

import app.binder.BinderProxy;

/**
 * Client interface for SignInService
 */
public final class SignInProxy extends BinderProxy {

    public SignInProxy(IBinder iBinder, String signInService,
            int classCastException) {
        super(iBinder, signInService, classCastException);
    }
}
