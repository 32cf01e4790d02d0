/*
 * Client that binds to the Play services sign-in service and supplies the connection details
 * GmsClient asks for: service descriptor, start action, minimum APK version, request extras and
 * the conversion from binder to interface. The constructor records the ClientSettings, the extras
 * bundle and the session id taken from the settings. getGetServiceRequestExtraArgs later writes
 * into that same bundle and returns it.
 */
package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.SignInClientApi;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * A connection client for SignInService
 */
public final class SignInClient extends GmsClient implements SignInClientApi {

    public final Bundle extras;
    public final ClientSettings signInOptions;
    public final Integer sessionId;
    public final boolean enabled;

    /**
     * A connection client for SignInService
     */
    public SignInClient(final Context context, final Looper looper,
            final ClientSettings signInOptions, final Bundle extras,
            final ConnectionCallbacks connectionCallbacks,
            final OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, signInOptions, connectionCallbacks, connectionFailedListener);
        // enabled is fixed at true, so requiresSignIn always reports true.
        this.enabled = true;
        this.signInOptions = signInOptions;
        this.extras = extras;

        // The client session id of the settings; null when none was set.
        this.sessionId = signInOptions.zab();
    }

    @Override
    public final boolean requiresSignIn() {
        return this.enabled;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {

        final ClientSettings signInOptions = this.signInOptions;

        final String packageName = getContext().getPackageName();
        // The key is written only when the real client package name differs from this app's
        // package; if that name is null, equals returns false and null is stored under the key.
        if (!packageName.equals(signInOptions.getRealClientPackageName())) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName",
                    signInOptions.getRealClientPackageName());
        }

        // The same extras instance is changed and returned on every call, so a key written once
        // stays in it.
        return this.extras;
    }

    @Override
    public final int getMinApkVersion() {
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
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            iInterface = null;
        } else {
            iInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            // A local interface is reused only when it is already a SignInProxy; any other result,
            // including null, is replaced by a new proxy over the binder.
            iInterface = iInterface instanceof SignInProxy ? (SignInProxy) iInterface
                    : new SignInProxy(iBinder, "com.google.android.gms.signin.internal.ISignInService", 0);
        }
        return iInterface;
    }
}
