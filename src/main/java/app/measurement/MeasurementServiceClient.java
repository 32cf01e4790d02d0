package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import internal.BaseServiceClient;
import internal.ConnectionCallbacks;
import internal.ConnectionFailedListener;

/**
 * Binds to the remote measurement service through the base client, using the descriptor and start
 * action below.
 */
public final class MeasurementServiceClient extends BaseServiceClient
{
    public MeasurementServiceClient(final int n, final Context context, final Looper looper, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        super(n, context, looper, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder inside the same process returns its own RemoteService directly. Any other
        // binder is wrapped in a proxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService)queryLocalInterface;
        }
        return new MeasurementServiceProxy(binder);
    }
}
