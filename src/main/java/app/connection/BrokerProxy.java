/*
 * Encodes the single getService call for the broker binder and sends it as transaction code 46.
 * The parcel holds the descriptor, the callbacks binder and then the request.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

/**
 * Proxy of the remote IGmsServiceBroker: getService sends the callbacks binder and the request.
 */
public final class BrokerProxy extends app.binder.BinderProxy implements IGmsServiceBroker {

    public BrokerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsServiceBroker", 0);
    }

    @Override
    public final void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        Parcel data = obtainParcel();
        // A null callbacks writes a null binder instead of failing.
        data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
        if (request != null) {
            // The leading 1 or 0 tells the receiver whether a request object follows.
            data.writeInt(1);
            request.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Nothing past the exception header is read, so the reply is recycled at once.
        transact(data, 46).recycle();
    }
}
