// Stand-in for the measurement service's upload-batches callback interface.
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzor;

public interface EventCallback extends IInterface {
    void onBatchesUploaded(zzor batches) throws RemoteException;
}
