/*
 * Binder proxy for ConfigService. Each method sends the parcel from obtainParcel through
 * BinderProxy.transact, using transaction code 1 or 2, and then decodes the reply.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ConfigServiceProxy extends BinderProxy implements ConfigService {
    public ConfigServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override  // app.connection.ConfigService
    public final IObjectWrapper getSubInterface() throws RemoteException {
        // The reply parcel goes straight to con.new_, so reading it as an IObjectWrapper, and any
        // recycling, happens there.
        return com.google.android.material.datepicker.con.new_(this.transact(this.obtainParcel(), 1));
    }

    @Override  // app.connection.ConfigService
    public final int getIntResult() throws RemoteException {
        Parcel reply = this.transact(this.obtainParcel(), 2);
        // The int is read before recycle, because a recycled parcel may be reused.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
