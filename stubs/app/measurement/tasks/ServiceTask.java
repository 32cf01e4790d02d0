// Stand-in for the measurement client's upload-batches request: asks the bound measurement service for the batches to upload, which arrive in result.
package app.measurement.tasks;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.ConnectionManager;
import app.measurement.RemoteService;
import app.measurement.UploadBatchesCallbackStub;

public final class ServiceTask implements Runnable {
    public final int kind;
    public ConnectionManager owner;
    public AtomicReference result;
    public zzp info;
    public zzop operations;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (result) {
            RemoteService remoteService = owner.remoteService;
            if (remoteService == null) {
                owner.getLogger().errorLogger.log("[sgtm] Failed to get upload batches; not connected to service");
                return;
            }
            try {
                remoteService.addListener(info, operations, new UploadBatchesCallbackStub(result));
                owner.markServiceActive();
            } catch (RemoteException e) {
                owner.getLogger().errorLogger.log("[sgtm] Failed to get upload batches; remote exception", e);
                result.notifyAll();
            }
        }
    }
}
