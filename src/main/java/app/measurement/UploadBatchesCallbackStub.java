/*
 * IPC callback stub, registered under the IUploadBatchesCallback descriptor, that delivers an
 * uploaded-batches result to a thread waiting on a shared AtomicReference.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzor;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends com.google.android.gms.internal.measurement.cOm1_2 implements EventCallback {
    public final AtomicReference resultHolder;

    public UploadBatchesCallbackStub(AtomicReference reference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultHolder = reference;
    }

    @Override
    public final boolean h(int i, Parcel parcel, Parcel parcel1) {
        // Transaction code 2 reads a zzor from the parcel and hands it on; other codes return
        // false as unhandled.
        if (i == 2) {
            zzor batches = (zzor) com.google.android.gms.internal.measurement.Com1_2.if__2(parcel, zzor.CREATOR);
            com.google.android.gms.internal.measurement.Com1_2.try_(parcel);
            onBatchesUploaded(batches);
            return true;
        }
        return false;
    }

    @Override
    public final void onBatchesUploaded(zzor batches) {
        // Setting the value and calling notifyAll both run under the reference's monitor, so every
        // waiter wakes and sees the value.
        synchronized (this.resultHolder) {
            this.resultHolder.set(batches);
            this.resultHolder.notifyAll();
        }
    }
}
