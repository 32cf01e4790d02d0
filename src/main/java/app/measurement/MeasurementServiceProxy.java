/*
 * Client-side stub for the remote binder interface named by the measurement service descriptor.
 * Each method writes its arguments into a Parcel from obtainParcel, calls transact with a fixed
 * transaction code, and then either recycles the reply at once or reads a result from it before
 * recycling. The order of writes in each Parcel must match what the remote side reads for that
 * code, so reordering arguments or changing a code breaks the call. Parcelable arguments are
 * written through Com1_2.new_ and callbacks through Com1_2.for_. Lists come back as typed
 * ArrayLists built from the element type's CREATOR.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;

import com.google.android.gms.internal.measurement.Com1_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzog;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements RemoteService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that every transaction is addressed to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override // X.RemoteService
    public final void fetchBundle(zzp app, Bundle bundle, ListCallback callback) throws RemoteException {
        // Arguments go in as app, bundle, then callback. Code 31 returns nothing to read, so the
        // reply is recycled as soon as transact returns.
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        Com1_2.new_(data, bundle);
        Com1_2.for_(data, callback);
        transact(data, 31).recycle();
    }

    @Override // X.RemoteService
    public final void setConditionalProperty(zzag conditionalProperty, zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, conditionalProperty);
        Com1_2.new_(data, app);
        transact(data, 12).recycle();
    }

    @Override // X.RemoteService
    public final void sendEvents(Bundle bundle, zzp app) throws RemoteException {
        // Bundle is written before app here. fetchBundle and fetchEvents write app first, so each
        // method's own order must be kept.
        Parcel data = obtainParcel();
        Com1_2.new_(data, bundle);
        Com1_2.new_(data, app);
        transact(data, 19).recycle();
    }

    @Override // X.RemoteService
    public final List queryConditionalPropertiesByOrigin(String ignored, String origin, String name) throws RemoteException {
        Parcel data = obtainParcel();
        // The first parameter is ignored and a null string is written in its slot, so the remote
        // side always reads null there.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = transact(data, 17);
        // The list is built from the reply before recycling, because a recycled Parcel must not be
        // read.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzag.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final List queryUserPropertiesFiltered(String ignored, String origin, String name, boolean includeAll) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = Com1_2.if__2;
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = transact(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzpm.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final List queryUserProperties(String origin, String name, boolean includeAll, zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = Com1_2.if__2;
        data.writeInt(includeAll ? 1 : 0);
        Com1_2.new_(data, app);
        Parcel reply = transact(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzpm.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final void addListener(zzp app, zzop options, EventCallback eventCallback) throws RemoteException {
        // Writes app, then options, then the callback through Com1_2.for_, under code 29.
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        Com1_2.new_(data, options);
        Com1_2.for_(data, eventCallback);
        transact(data, 29).recycle();
    }

    @Override // X.RemoteService
    public final void resetData(zzp app) throws RemoteException {
        // Several methods send only the app and differ solely in their code (27, 26, 4, 25, 6, 20,
        // 18). Changing one of these codes calls a different remote operation with no other
        // visible change.
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 27).recycle();
    }

    @Override // X.RemoteService
    public final void startNewSession(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 26).recycle();
    }

    @Override // X.RemoteService
    public final List fetchEvents(Bundle bundle, zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        // App is written before bundle, the reverse of sendEvents. The reply is read as a list of
        // zzog.
        Com1_2.new_(data, app);
        Com1_2.new_(data, bundle);
        Parcel reply = transact(data, 24);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzog.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final List queryConditionalProperties(String origin, String name, zzp app) throws RemoteException {
        // Returns the same list type as queryConditionalPropertiesByOrigin, but the strings come
        // first and the app last, under code 16.
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        Com1_2.new_(data, app);
        Parcel reply = transact(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzag.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final void resetAppData(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 4).recycle();
    }

    @Override // X.RemoteService
    public final zzap getAppMetadata(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        Parcel reply = transact(data, 21);
        // This reply holds a single object decoded with zzap.CREATOR through Com1_2.if__2, not a
        // list.
        zzap metadata = (zzap) Com1_2.if__2(reply, zzap.CREATOR);
        reply.recycle();
        return metadata;
    }

    @Override // X.RemoteService
    public final void setUserProperty(zzpm userProperty, zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, userProperty);
        Com1_2.new_(data, app);
        transact(data, 2).recycle();
    }

    @Override // X.RemoteService
    public final void ensureInitialized(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 25).recycle();
    }

    @Override // X.RemoteService
    public final void unregisterApp(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 6).recycle();
    }

    @Override // X.RemoteService
    public final void clearUserData(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 20).recycle();
    }

    @Override // X.RemoteService
    public final void beginSession(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        transact(data, 18).recycle();
    }

    @Override // X.RemoteService
    public final String getAppInstanceId(zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        Parcel reply = transact(data, 11);
        // The result is a plain string read straight from the reply.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // X.RemoteService
    public final void logEvent(zzbl event, zzp app) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, event);
        Com1_2.new_(data, app);
        transact(data, 1).recycle();
    }

    @Override // X.RemoteService
    public final void setConditionalProperty(zzp app, zzae consent) throws RemoteException {
        Parcel data = obtainParcel();
        Com1_2.new_(data, app);
        Com1_2.new_(data, consent);
        transact(data, 30).recycle();
    }

    @Override // X.RemoteService
    public final byte[] performEvent(zzbl event, String key) throws RemoteException {
        // Writes the event and then the key, and returns the byte array from createByteArray on
        // the reply.
        Parcel data = obtainParcel();
        Com1_2.new_(data, event);
        data.writeString(key);
        Parcel reply = transact(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override // X.RemoteService
    public final void logEventTimed(long timestamp, String first, String second, String third) throws RemoteException {
        // Only primitive values are sent: the long first, then the three strings in order, under
        // code 10.
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transact(data, 10).recycle();
    }
}
