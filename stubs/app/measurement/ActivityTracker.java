// Stand-in for the measurement front end: takes the app's events; with no measurement service they are written to the log only.
package app.measurement;

import android.os.Bundle;

public final class ActivityTracker extends InitializableComponent {
    public ActivityCallbacks lifecycleCallbacks;

    public ActivityTracker(AppMeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void logEvent(Bundle params, String origin, String name) {
        logEventAt(getClock().currentTimeMillis(), params, origin, name);
    }

    public void logEventAt(long timestamp, Bundle params, String origin, String name) {
        getLogger().verboseLogger.log("Logging event (origin, name, params)", origin, name, params);
    }

    // An event logged through the service call queue.
    public void logEvent(String name, String origin, long timestamp, Bundle params, boolean isInternal, boolean isEvent, boolean isImmediate) {
        logEventAt(timestamp, params, origin, name);
    }

    // The consent given in a bundle, stored as the current consent.
    public void applyConsent(Bundle consent, int source, long timestamp) {
        ConsentSettings settings = ConsentSettings.fromBundle(source, consent);
        enqueue(settings);
        dispatch(this, settings, timestamp, false, false);
    }

    // A user property set by the app; with no measurement service it is written to the log only.
    public void upload(long timestamp, Object value, String origin, String name) {
        getLogger().verboseLogger.log("Setting user property (origin, name, value)", origin, name, value);
    }

    public ConsentSettings pendingConsent;

    public void enqueue(ConsentSettings consent) {
        pendingConsent = consent;
    }

    // Stores the consent on the worker thread; a pending consent that was replaced meanwhile is skipped.
    public static void dispatch(ActivityTracker tracker, ConsentSettings consent, long timestamp, boolean clearPending, boolean foreground) {
        tracker.assertWorkerThread();
        if (tracker.pendingConsent != consent && !clearPending) {
            return;
        }
        PreferenceStore store = ((AppMeasurementService) tracker.host).preferenceStore;
        store.getPreferences().edit().putString("consent_settings", consent.toSerializedString()).putInt("consent_source", consent.sourceCode).apply();
        if (clearPending) {
            tracker.pendingConsent = null;
        }
        tracker.getLogger().verboseLogger.log("Consent stored (settings, time, foreground)", consent.toSerializedString(), timestamp, foreground);
    }
}
