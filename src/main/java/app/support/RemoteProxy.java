/*
 * Binder client for two session-start calls. Both methods write the same arguments in the same
 * order: the context wrapper, name, version and extra wrapper, where each wrapper may be null.
 * They differ only in transaction code, 2 or 3. The reply parcel is turned back into an
 * IObjectWrapper by con.new_.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.parcel2.ParcelUtils;
import app.binder.BinderProxy;

public final class RemoteProxy extends BinderProxy {
   public RemoteProxy(IBinder binder, String descriptor, int kind) {
      super(binder, descriptor, kind);
   }

   public final IObjectWrapper startSession(IObjectWrapper context, String name, int version, IObjectWrapper extra) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeNullableInterface(parcel, context);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelUtils.writeNullableInterface(parcel, extra);
      // The write order must match the order the remote side reads for this transaction code, or
      // the fields would be misread.
      return com.google.android.material.datepicker.con.new_(this.transact(parcel, 2));
   }

   public final IObjectWrapper startSessionWithMode(IObjectWrapper context, String name, int version, IObjectWrapper extra) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeNullableInterface(parcel, context);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelUtils.writeNullableInterface(parcel, extra);
      return com.google.android.material.datepicker.con.new_(this.transact(parcel, 3));
   }
}
