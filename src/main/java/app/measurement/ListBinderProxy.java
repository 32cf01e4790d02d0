/*
 * Sends a List over a binder: onResult writes it with writeTypedList into the parcel from
 * obtainParcel and issues one-way transaction code 2.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;

import java.util.List;

public final class ListBinderProxy extends BinderProxy implements ListCallback {
    public ListBinderProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }

    @Override
    public final void onResult(final List list) throws RemoteException {
        final Parcel data = this.obtainParcel();
        data.writeTypedList(list);
        this.transactOneway(data, 2);
    }
}
