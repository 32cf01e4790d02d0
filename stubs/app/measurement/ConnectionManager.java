// Stand-in for the connection to the measurement service; no such service exists here, so service tasks wait in the queue and binding only logs.
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;

import java.util.ArrayList;

public final class ConnectionManager extends InitializableComponent {
    /** The bound measurement service; none is bound here. */
    public RemoteService remoteService;
    /** The app instance id known to this process. */
    public final Identity identity = new Identity();
    /** When the service was last used (elapsed realtime). */
    public long lastActive;
    private final AppMeasurementService measurementService;
    /** Tasks waiting for the service to be bound. */
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public ConnectionManager(AppMeasurementService service) {
        super(service);
        this.measurementService = service;
    }

    public PreferenceStore preferences() {
        return measurementService.preferenceStore;
    }

    public Identity identity() {
        return identity;
    }

    // Hands results back to callers' receivers.
    public BundleUtils results() {
        return measurementService.networkHelper;
    }

    public void markServiceActive() {
        lastActive = android.os.SystemClock.elapsedRealtime();
    }

    public static final class Identity {
        public volatile String appInstanceId;

        public void setAppInstanceId(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    // Runs the task now when the service is bound, else queues it (at most 1000) and binds.
    public void submitServiceTask(Runnable task) {
        assertWorkerThread();
        if (isConnected()) {
            task.run();
            return;
        }
        if (pending.size() >= 1000) {
            getLogger().errorLogger.log("Discarding data. Max runnable queue size reached");
            return;
        }
        pending.add(task);
        reconnect();
    }

    public boolean isConnected() {
        assertWorkerThread();
        return remoteService != null;
    }

    // Runs the tasks queued while no service was bound.
    public void notifyListeners() {
        assertWorkerThread();
        getLogger().verboseLogger.log("Processing queued up service tasks", pending.size());
        ArrayList<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    // Binds the measurement service; there is none to bind here.
    public void reconnect() {
        assertWorkerThread();
        getLogger().verboseLogger.log("Measurement service not available; tasks stay queued", pending.size());
    }

    public void disconnect() {
        assertWorkerThread();
        remoteService = null;
    }

    public void sendUserProperty(RemoteService service, zzpm property, zzp app) {
        try {
            service.setUserProperty(property, app);
        } catch (RemoteException e) {
            getLogger().errorLogger.log("Failed to send user property to the service", e);
        }
    }

    public void sendEvent(RemoteService service, zzbl event, zzp app) {
        try {
            service.logEvent(event, app);
        } catch (RemoteException e) {
            getLogger().errorLogger.log("Failed to send event to the service", e);
        }
    }

    public void sendConditionalUserProperty(RemoteService service, zzag property, zzp app) {
        try {
            service.setConditionalProperty(property, app);
        } catch (RemoteException e) {
            getLogger().errorLogger.log("Failed to send conditional user property to the service", e);
        }
    }

    // The app record sent with each service call.
    public zzp createState(boolean withConsent) {
        String appId = measurementService.getAppConfig().appId;
        return new zzp(appId, withConsent ? preferences().getConsent().toSerializedString() : null);
    }
}
