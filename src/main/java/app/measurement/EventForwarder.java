/*
 * Relays measurement events to a remote listener. A RemoteException from that listener becomes a
 * warning on the host service's logger instead of propagating to the caller.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventCallback2 {
    public final com.google.android.gms.internal.measurement.COm3 listener;
    public final AppMeasurementDynamiteService service;

    public EventForwarder(final AppMeasurementDynamiteService service,
            final com.google.android.gms.internal.measurement.COm3 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(final long eventId, final Bundle extras,
            final String targetPackage, final String originPackage) {
        try {
            this.listener.r2(eventId, extras, targetPackage, originPackage);
        } catch (RemoteException e) {
            // If the dynamite service has no host service, the exception is silently dropped;
            // otherwise requireInitializedComponent runs before the logger is used.
            final AppMeasurementService service = this.service.extends_;
            if (service != null) {
                final AppLogger logger = service.logger;
                AppMeasurementService.requireInitializedComponent(logger);
                logger.warnLogger.log("Event listener threw exception", e);
            }
        }
    }
}
