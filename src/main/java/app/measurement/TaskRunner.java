/*
 * Runnable whose mode picks one job that fills the shared AtomicReference result for a thread
 * waiting on it. Modes 0 and 1 build app state from the connection manager and submit a service
 * task that carries result, so the value arrives later from that task. Modes 2 to 5 and any other
 * mode read one metadata setting for the app's id directly, store it in result and notify while
 * holding result's lock. The one-argument constructor leaves host and result null, so both must be
 * assigned before run.
 */
package app.measurement;

import android.os.Bundle;

import app.measurement.tasks.ServiceCallTask;
import app.measurement.tasks.ServiceTask;

import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    public final int mode;
    public ActivityTracker host;
    public AtomicReference result;

    public TaskRunner(int i) {
        this.mode = i;
    }

    private final void fetchAppInstanceId() {
        // Set and notify happen under result's monitor, and notify sits in finally, so a waiter is
        // woken even if the lookup throws; in that case result keeps its previous value.
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.host.host;
                MetadataStore metadataStore = appMeasurementService.metadata;
                String appId = appMeasurementService.getAppConfig().appId;
                // getClass() throws NullPointerException here if metadata is null, before the
                // lookup runs.
                metadataStore.getClass();
                atomicReference.set(metadataStore.getString(appId, Keys.stringKey));
            } finally {
                this.result.notify();
            }
        }
    }

    /**
     * Reads the boolean setting under Keys.booleanKey for the current app id, with the same lock
     * and notify pattern.
     */
    private final void fetchUserProperty() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.host.host;
                MetadataStore metadataStore = appMeasurementService.metadata;
                String appId = appMeasurementService.getAppConfig().appId;
                metadataStore.getClass();
                atomicReference.set(metadataStore.getBoolean(appId, Keys.booleanKey));
            } finally {
                this.result.notify();
            }
        }
    }

    /**
     * Same pattern for the long setting under Keys.longKey.
     */
    private final void fetchLongValue() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.host.host;
                atomicReference.set(appMeasurementService.metadata.getLong(appMeasurementService.getAppConfig().appId, Keys.longKey));
            } finally {
                this.result.notify();
            }
        }
    }

    /**
     * Same pattern, reading the flag under Keys.flagKey through readFlag.
     */
    private final void fetchBooleanValue() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.host.host;
                atomicReference.set(appMeasurementService.metadata.readFlag(appMeasurementService.getAppConfig().appId, Keys.flagKey));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    ActivityTracker component = this.host;
                    // Mode 0 sends the saved parameter bundle from preferences to the service
                    // along with fresh app state; result is filled by the submitted task, not
                    // here, and this branch never calls notify.
                    Bundle bundle = ((AppMeasurementService) component.host).preferenceStore.savedParams.load();
                    ConnectionManager connectionManager = ((AppMeasurementService) component.host).getConnectionManager();
                    zzp appInfo = connectionManager.createState(false);
                    boolean setFieldsDirectly = ((AppMeasurementService) connectionManager.host).metadata.getBoolean(null, Keys.taskSetupKey);
                    AtomicReference atomicReference = this.result;
                    // Both branches build the same task; the flag only picks how it is initialised.
                    if (setFieldsDirectly) {
                        ServiceCallTask task = new ServiceCallTask();
                        task.connectionManager = connectionManager;
                        task.result = atomicReference;
                        task.appInfo = appInfo;
                        task.params = bundle;
                        connectionManager.submitServiceTask(task);
                    } else {
                        connectionManager.submitServiceTask(new ServiceCallTask(connectionManager, atomicReference, appInfo, bundle));
                    }
                    return;
                }
            case 1:
                {
                    // Mode 1 submits a ServiceTask that carries result, the app state and the zzop
                    // value, after checking the worker thread and initialization; as in mode 0,
                    // result is filled later by that task.
                    ConnectionManager connectionManager = ((AppMeasurementService) this.host.host).getConnectionManager();
                    zzop operations = zzop.import_(4);
                    connectionManager.assertWorkerThread();
                    connectionManager.checkInitialized();
                    zzp appInfo = connectionManager.createState(false);
                    ServiceTask task = new ServiceTask(6);
                    task.owner = connectionManager;
                    task.result = this.result;
                    task.info = appInfo;
                    task.operations = operations;
                    connectionManager.submitServiceTask(task);
                    return;
                }
            case 2:
                fetchUserProperty();
                return;
            case 3:
                fetchAppInstanceId();
                return;
            case 4:
                fetchLongValue();
                return;
            case 5:
                fetchBooleanValue();
                return;
            // Mode 6 and any unlisted mode read the int setting under Keys.intKey.
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        AppMeasurementService appMeasurementService = (AppMeasurementService) this.host.host;
                        atomicReference.set(appMeasurementService.metadata.getInt(appMeasurementService.getAppConfig().appId, Keys.intKey));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }

    /**
     * Full constructor for when the tracker and shared result are known up front.
     */
    public TaskRunner(ActivityTracker activityTracker, AtomicReference atomicReference, int i) {
        this.mode = i;
        this.result = atomicReference;
        this.host = activityTracker;
    }
}
