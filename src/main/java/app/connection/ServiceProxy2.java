/*
 * Binder proxy whose one call sends transaction 7 with the parcel from obtainParcel and reads a
 * boolean back from the reply.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.parcel2.ParcelUtils;

public final class ServiceProxy2 extends BinderProxy implements ServiceMarker {
    public ServiceProxy2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final boolean getBooleanResult() throws RemoteException {
        Parcel reply = this.transact(this.obtainParcel(), 7);
        int readFlag = ParcelUtils.NO_FLAG;
        // Any nonzero int in the reply counts as true. The reply is recycled before returning.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
