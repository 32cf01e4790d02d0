/*
 * Receives the broker's reply to one service request and moves it onto the client's handler. Both
 * reply forms end in onPostInitComplete. It posts message 1 with lookupId as arg1, then drops its
 * client reference, so a second reply fails the null check instead of posting again. The
 * connection-info form first stores the info on the client and takes its extras out through a
 * parcel round trip.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.common.internal.zzk;

/**
 * Callbacks binder that ServiceClient.requestService hands to the broker: the service's answer is
 * posted to the client's handler as message 1 with an InterfaceCheckCallback, once per request.
 */
public final class ServiceCallback extends zzac {
    public ServiceClient client;
    public final int lookupId;

    public ServiceCallback(ServiceClient client, int lookupId) {
        this.client = client;
        this.lookupId = lookupId;
    }

    @Override
    public final void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) {
        Preconditions.requireNonNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        ServiceClient client = this.client;
        // arg2 is fixed at -1, and the callback object carries the status, binder and extras.
        client.handler.sendMessage(client.handler.obtainMessage(1, this.lookupId, -1, new InterfaceCheckCallback(client, statusCode, binder, bundle)));
        this.client = null;
    }

    @Override
    public final void zzb(int statusCode, Bundle bundle) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    /** The answer that also carries the service's connection info (its extras and features). */
    @Override
    public final void zzc(int statusCode, IBinder binder, zzk info) {
        Preconditions.requireNonNull(this.client, "onPostInitCompleteWithConnectionInfo can be called only once per call to getRemoteService");
        Preconditions.requireNonNullReference(info);
        // The info is stored before posting, so it is already on the client when the handler runs
        // the message.
        this.client.serviceFeatures = info;
        onPostInitComplete(statusCode, binder, (Bundle) readInfoField(info, 1));
    }

    /**
     * Field 1 (extras) or 2 (features) of a connection info, read from its parcel form: the class
     * keeps its fields package-private.
     */
    public static Object readInfoField(zzk info, int fieldId) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // validateObjectHeader returns the end offset of this object, which bounds the loop to
            // its own fields.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Object value = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                // Only the requested id is decoded, and only ids 1 and 2 are known, so any other
                // fieldId returns null. For example, fieldId 2 decodes the Feature array and skips
                // the extras.
                if (id == fieldId && id == 1) {
                    value = SafeParcelReader.createBundle(parcel, header);
                } else if (id == fieldId && id == 2) {
                    value = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                } else {
                    // Each field that is not wanted must still be skipped, so the position lands
                    // on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            return value;
        } finally {
            parcel.recycle();
        }
    }
}
