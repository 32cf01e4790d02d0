/*
 * Connects to the measurement service through the Google Play services BaseGmsClient machinery,
 * supplying the service descriptor and start action and turning the returned binder into an
 * IInterface. When the binder belongs to this process and exposes a RemoteService, that object is
 * used directly. Otherwise calls go through a MeasurementServiceProxy that wraps the binder.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;

public final class MeasurementServiceClient extends BaseGmsClient<IInterface>
{
    /**
     * n is passed to BaseGmsClient as its service id argument, and no real client name is given.
     */
    public MeasurementServiceClient(final int n, final Context context, final Looper looper, final BaseConnectionCallbacks connectionCallbacks, final BaseOnConnectionFailedListener connectionFailedListener) {
        super(context, looper, n, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in this process that registered
        // the descriptor. Any result that is not a RemoteService falls through to the proxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService)queryLocalInterface;
        }
        return new MeasurementServiceProxy(binder);
    }
}
