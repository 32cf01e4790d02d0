// Stand-in for the measurement client's trigger-URI request: asks the bound measurement service for the app's trigger URIs, which arrive in result.
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.ConnectionManager;
import app.measurement.RemoteService;
import app.measurement.TriggerUrisCallbackStub;

public final class ServiceCallTask implements Runnable {
    public ConnectionManager connectionManager;
    public AtomicReference result;
    public zzp appInfo;
    public Bundle params;

    public ServiceCallTask() {
    }

    public ServiceCallTask(ConnectionManager connectionManager, AtomicReference result, zzp appInfo, Bundle params) {
        this.connectionManager = connectionManager;
        this.result = result;
        this.appInfo = appInfo;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (result) {
            RemoteService remoteService = connectionManager.remoteService;
            if (remoteService == null) {
                connectionManager.getLogger().errorLogger.log("Failed to get trigger URIs; not connected to service");
                return;
            }
            try {
                remoteService.fetchBundle(appInfo, params, new TriggerUrisCallbackStub(result));
                connectionManager.markServiceActive();
            } catch (RemoteException e) {
                connectionManager.getLogger().errorLogger.log("Failed to get trigger URIs; remote exception", e);
                result.notifyAll();
            }
        }
    }
}
