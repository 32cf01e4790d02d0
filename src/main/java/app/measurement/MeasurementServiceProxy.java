package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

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

/**
 * Client-side Binder proxy for the measurement service. Each method marshals its arguments in a
 * fixed order and sends them under a fixed transaction code, so the service's reading order and
 * code table are part of the contract.
 */
public final class MeasurementServiceProxy extends Binders.BaseProxy implements RemoteService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The interface descriptor written into each request must match the one the service
        // checks, or the call is rejected.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override // X.RemoteService
    public final void callbackBundle(zzp app, Bundle bundle, BundleResultCallback callback) {
        // Argument order here is app, then bundle, then callback; swapping any two makes the
        // service misread the parcel.
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        Com1_2.new_(data, bundle);
        Com1_2.for_(data, callback);
        // One-way style call: no reply parcel is read, so nothing comes back to the caller.
        transactNoReply(data, 31);
    }

    @Override // X.RemoteService
    public final void setConditionalProperty(zzag conditionalProperty, zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, conditionalProperty);
        Com1_2.new_(data, app);
        transactNoReply(data, 12);
    }

    @Override // X.RemoteService
    public final void setDefaultParams(Bundle bundle, zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, bundle);
        Com1_2.new_(data, app);
        transactNoReply(data, 19);
    }

    @Override // X.RemoteService
    public final List queryConditionalProperties(String ignored, String origin, String name) throws RemoteException {
        Parcel data = newRequest();
        // The first string is always written as null and the ignored parameter is never sent, but
        // the slot must still be filled to keep the following strings aligned.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        // The reply is recycled before returning, so the list must be fully built from it first.
        Parcel reply = transactWithReply(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzag.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final List queryUserPropertiesFiltered(String ignored, String origin, String name, boolean includeAll) throws RemoteException {
        Parcel data = newRequest();
        // Same null placeholder as in queryConditionalProperties to keep the wire layout.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = Com1_2.if__2;
        // Booleans travel as an int, 1 for true and 0 for false.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = transactWithReply(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzpm.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final List queryUserAttributes(String origin, String name, boolean includeAll, zzp app) throws RemoteException {
        Parcel data = newRequest();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = Com1_2.if__2;
        data.writeInt(includeAll ? 1 : 0);
        Com1_2.new_(data, app);
        Parcel reply = transactWithReply(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzpm.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final void registerCallback(zzp app, zzop options, EventCallback eventCallback) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        Com1_2.new_(data, options);
        Com1_2.for_(data, eventCallback);
        transactNoReply(data, 29);
    }

    @Override // X.RemoteService
    public final void resetData(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 27);
    }

    @Override // X.RemoteService
    public final void startNewSession(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 26);
    }

    @Override // X.RemoteService
    public final List queryTriggerEvents(Bundle bundle, zzp app) throws RemoteException {
        Parcel data = newRequest();
        // Here app goes before bundle, the opposite of setDefaultParams; each code has its own
        // argument order.
        Com1_2.new_(data, app);
        Com1_2.new_(data, bundle);
        Parcel reply = transactWithReply(data, 24);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzog.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final List queryConditionalUserProperties(String origin, String name, zzp app) throws RemoteException {
        Parcel data = newRequest();
        data.writeString(origin);
        data.writeString(name);
        Com1_2.new_(data, app);
        Parcel reply = transactWithReply(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzag.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // X.RemoteService
    public final void resetAppData(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 4);
    }

    @Override // X.RemoteService
    public final zzap getAppMetadata(zzp app) throws RemoteException {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        Parcel reply = transactWithReply(data, 21);
        // The metadata is read through the shared helper before the reply is recycled, since
        // reading from a recycled parcel is not allowed.
        zzap metadata = (zzap) Com1_2.if__2(reply, zzap.CREATOR);
        reply.recycle();
        return metadata;
    }

    @Override // X.RemoteService
    public final void setUserProperty(zzpm userProperty, zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, userProperty);
        Com1_2.new_(data, app);
        transactNoReply(data, 2);
    }

    @Override // X.RemoteService
    public final void ensureInitialized(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 25);
    }

    @Override // X.RemoteService
    public final void unregisterApp(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 6);
    }

    @Override // X.RemoteService
    public final void clearUserData(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 20);
    }

    @Override // X.RemoteService
    public final void beginSession(zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        transactNoReply(data, 18);
    }

    @Override // X.RemoteService
    public final String fetchAppInstanceId(zzp app) throws RemoteException {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        Parcel reply = transactWithReply(data, 11);
        // Read before recycling; the result may be null if the service wrote a null string.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // X.RemoteService
    public final void storeEvent(zzbl event, zzp app) {
        Parcel data = newRequest();
        Com1_2.new_(data, event);
        Com1_2.new_(data, app);
        transactNoReply(data, 1);
    }

    @Override // X.RemoteService
    public final void setConsent(zzp app, zzae consent) {
        Parcel data = newRequest();
        Com1_2.new_(data, app);
        Com1_2.new_(data, consent);
        transactNoReply(data, 30);
    }

    @Override // X.RemoteService
    public final byte[] fetchByteArray(zzbl event, String key) throws RemoteException {
        Parcel data = newRequest();
        Com1_2.new_(data, event);
        data.writeString(key);
        Parcel reply = transactWithReply(data, 9);
        // Copies the bytes out of the reply so the array stays valid after recycle.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override // X.RemoteService
    public final void logTimedEvent(long timestamp, String first, String second, String third) {
        Parcel data = newRequest();
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactNoReply(data, 10);
    }
}
