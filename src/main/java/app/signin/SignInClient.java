package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.BaseClient;
import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;
import app.connection.SignInClientApi;
import app.http.headers.SignInOptions;

/**
 * A connection client for SignInService
 */
public final class SignInClient extends BaseClient implements SignInClientApi {

    public final Bundle extras;
    public final SignInOptions signInOptions;
    public final Integer sessionId;
    public final boolean enabled;

    /**
     * A connection client for SignInService
     */
    public SignInClient(final Context context, final Looper looper,
            final SignInOptions signInOptions, final Bundle extras,
            final ConnectionCallbacks connectionCallbacks,
            final ConnectionFailedListener connectionFailedListener) {
        // signInOptions must be non-null, since its sessionId is read below.
        super(context, looper, 44, signInOptions, connectionCallbacks, connectionFailedListener);
        this.enabled = true;
        this.signInOptions = signInOptions;
        this.extras = extras;

        // Throws ClassCastException if sessionId is not an Integer; null stays null.
        this.sessionId = (Integer) signInOptions.sessionId;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Bundle getExtras() {

        final SignInOptions signInOptions = this.signInOptions;

        final String packageName = context.getPackageName();
        // This changes the shared extras bundle, and the key is never removed, so it stays for
        // later calls. A null clientPackageName never equals the package, so null is stored.
        if (!packageName.equals(signInOptions.clientPackageName)) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName",
                    (String) signInOptions.clientPackageName);
        }

        return this.extras;
    }

    @Override
    public final int getClientVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        IInterface iInterface;
        if (iBinder == null) {
            iInterface = null;
        } else {
            // A proxy already in this process is reused; any other binder gets a new wrapper. A
            // null binder gives null.
            iInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            iInterface = iInterface instanceof SignInProxy ? (SignInProxy) iInterface
                    : new SignInProxy(iBinder, "com.google.android.gms.signin.internal.ISignInService", 0);
        }
        return iInterface;
    }
}
