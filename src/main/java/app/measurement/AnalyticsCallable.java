/*
 * Runs one of three deferred lookups, chosen by the integer kind given at construction, so it can
 * be handed to an executor as a Callable. Kinds 0 and 1 treat the target as a ConfigHolder and
 * start its state first: kind 0 looks up the string argument in the store, and kind 1 fetches by
 * the argument's extends_ value. Any other kind treats the target as a TriggerUriManager and
 * returns an app instance id, or null when analytics storage consent is missing.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzp;

import app.connection.Preconditions;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {

    public final int kind;
    public final Object argument;
    public final Object target;

    public AnalyticsCallable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object call() {
        // The casts in each branch depend on kind, so a kind that does not match the actual types
        // of target and argument fails with a ClassCastException.
        switch (this.kind) {
            case 0: {
                ConfigHolder configHolder = (ConfigHolder) this.target;
                configHolder.state.ensureStarted();
                MeasurementStore store = configHolder.state.store;
                ServiceState.requireInitialized(store);
                return store.lookup((String) this.argument);
            }
            case 1: {
                ConfigHolder configHolder2 = (ConfigHolder) this.target;
                configHolder2.state.ensureStarted();
                return new zzap(configHolder2.state.fetch(((zzp) this.argument).extends_));
            }
            default: {
                zzp appInfo = (zzp) this.argument;
                String appId = appInfo.extends_;
                Preconditions.requireNonNullReference(appId);
                TriggerUriManager triggerUriManager = (TriggerUriManager) this.target;
                ConsentSettings settings = triggerUriManager.consentFor(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String appInstanceId;
                // Two consents must both allow analytics storage: the one stored for the app id,
                // and the one serialized in the argument's i field. If either denies it, the
                // result is null.
                if (settings.isAllowed(consentType) && ConsentSettings.fromSerialized(100, appInfo.i).isAllowed(consentType)) {
                    appInstanceId = triggerUriManager.appRecord(appInfo).getAppInstanceId();
                } else {
                    triggerUriManager.getLogger().warnLogger.log("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            }
        }
    }
}
