// Stand-in for the measurement service's state: no measurement service runs here, so its stores
// start empty and property and event writes are only logged.
package app.measurement;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;

import android.os.Bundle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ServiceState extends ComponentBase {
    public final AppMeasurementService service;
    public final MeasurementStore store;
    public final RemoteConfigStore configStore = new RemoteConfigStore();
    public final EventUtils eventUtils = new EventUtils();
    /** Backoff of each upload URI. */
    public final HashMap backoffByUri = new HashMap();
    public boolean started;
    /** Accessors created and initialized so far. */
    public int createdCount;
    public int initializedCount;
    /** The screen set through the service API: its class and info, guarded by the lock. */
    public final ReentrantLock lock = new ReentrantLock();
    public String currentName;
    public ScreenInfo currentInfo;

    public ServiceState(AppMeasurementService service) {
        super(service);
        this.service = service;
        this.store = new MeasurementStore(service);
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureStarted() {
        started = true;
    }

    public ReentrantLock getLock() {
        return lock;
    }

    // The metadata of the app's stored record (empty when the app has no record).
    public Bundle fetch(String appId) {
        Bundle bundle = new Bundle();
        AppRecord record = store.lookup(appId);
        if (record != null) {
            bundle.putString("app_instance_id", record.getAppInstanceId());
            bundle.putString("gmp_app_id", record.getGmpAppId());
        }
        return bundle;
    }

    public MetadataStore metadata() {
        return service.metadata;
    }

    public void setConditionalProperty(zzag property, zzp app) {
        getLogger().verboseLogger.log("Conditional user property not stored (no measurement service)", property.finally_);
    }

    public void removeConditionalProperty(zzag property, zzp app) {
        getLogger().verboseLogger.log("Conditional user property not removed (no measurement service)", property.finally_);
    }

    public void setUserProperty(zzpm property, zzp app) {
        getLogger().verboseLogger.log("User property not stored (no measurement service)", property.finally_);
    }

    public void removeUserProperty(String name, zzp app) {
        getLogger().verboseLogger.log("User property not removed (no measurement service)", name);
    }

    public void logEventForApp(zzbl event, String appId) {
        getLogger().verboseLogger.log("Event not stored (no measurement service)", event);
    }

    /** Set while a queued batch is uploaded; the upload callback (app.upload.IncludeIdMap kind 25) clears it. */
    public boolean uploading;
    public final Network network = new Network();

    /** The device's connection state. */
    public final class Network {
        public boolean isNetworkConnected() {
            ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

    // No measurement service runs here: upload scheduling and responses are only logged.
    public void scheduleUpload() {
        getLogger().verboseLogger.log("Upload not scheduled (no measurement service)");
    }

    public void finishUpload() {
        getLogger().verboseLogger.log("Upload finished");
    }

    public void uploadQueued(String appId) {
        getLogger().verboseLogger.log("Queued upload not started (no measurement service). appId", appId);
    }

    public void handleUploadResponse(boolean queued, int status, IOException error, byte[] body, String appId, List rowIds) {
        getLogger().verboseLogger.log("Upload response not processed (no measurement service). appId, status", appId, status);
    }
}
