/*
 * Forwards onBatchesUploaded over the wrapped IBinder: the zzor argument is written into a parcel
 * from obtainParcel and sent through transactOneway with transaction code 2.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;

import com.google.android.gms.measurement.internal.zzor;

public final class EventProxy extends BinderProxy implements EventCallback {

    public EventProxy(IBinder paramIBinder, String paramString, int index) {
        super(paramIBinder, paramString, index);
    }

    @Override
    public final void onBatchesUploaded(zzor paramzzor) throws RemoteException {
        Parcel parcel1 = obtainParcel();
        com.google.android.gms.internal.measurement.Com1_2.new_(parcel1, paramzzor);
        transactOneway(parcel1, 2);
    }
}
