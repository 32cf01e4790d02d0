// Stand-in for the measurement service host: there is no measurement service here, so it only keeps the runtime and logs upload results.
package app.measurement;

import com.google.android.gms.measurement.internal.zzp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TriggerUriManager {
    public final AppMeasurementService service;

    /** The app records by app id. */
    private final HashMap<String, AppRecord> records = new HashMap<>();

    public TriggerUriManager(AppMeasurementService service) {
        this.service = service;
    }

    public AppLogger getLogger() {
        return service.getLogger();
    }

    // The consent stored for the app.
    public ConsentSettings consentFor(String appId) {
        // The app id is ignored, so every app gets the one stored consent, while the measurement
        // service keeps consent per app id.
        return service.preferenceStore.getConsent();
    }

    // The app's record, created on first use.
    public AppRecord appRecord(zzp app) {
        AppRecord record = records.get(app.extends_);
        if (record == null) {
            record = new AppRecord(service, app.extends_);
            records.put(app.extends_, record);
        }
        return record;
    }

    public TaskExecutor scheduler() {
        return service.getTaskRunner();
    }

    // Settings are read on the worker thread.
    public void syncConfig() {
        scheduler().assertWorkerThread();
    }

    public void handleResult(String url, int statusCode, IOException error, byte[] body, Map headers) {
        getLogger().verboseLogger.log("Upload result (url, status, error)", url, statusCode, error);
    }
}
