/*
 * Runnable that sends one item to the remote service through a ConnectionManager. type picks the
 * item: 0 is a user property, 1 is an event, and any other value is a conditional user property.
 * Each branch reads remoteService once and logs and drops the data when it is null. Otherwise it
 * sends the payload, or null when omitPayload is set, together with the app data, and then marks
 * the service active.
 */
package app.measurement;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbl;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzpm;

public final class ServiceTask implements Runnable {
    public final int type;
    public final zzp appData;
    public final boolean omitPayload;
    /**
     * run casts this to zzpm, zzbl or zzag according to type, so it must match the type unless
     * omitPayload is set, in which case it is not read.
     */
    public final AbstractSafeParcelable payload;
    public final ConnectionManager connectionManager;

    public ServiceTask(ConnectionManager connectionManager, zzp appData, boolean omitPayload,
            AbstractSafeParcelable payload, int type) {
        this.type = type;
        this.appData = appData;
        this.omitPayload = omitPayload;
        this.payload = payload;
        this.connectionManager = connectionManager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ConnectionManager connectionManager = this.connectionManager;
                // Read into a local so the null check and the send use the same reference.
                RemoteService remoteService = connectionManager.remoteService;
                if (remoteService == null) {
                    connectionManager.getLogger().errorLogger.log("Discarding data. Failed to set user property");
                } else {
                    zzp appData = this.appData;
                    connectionManager.sendUserProperty(remoteService, this.omitPayload ? null : (zzpm) this.payload, appData);
                    // Reached only after the send returns normally; a thrown exception skips it.
                    connectionManager.markServiceActive();
                }
                return;
            }
            case 1: {
                ConnectionManager connectionManager = this.connectionManager;
                RemoteService remoteService = connectionManager.remoteService;
                if (remoteService == null) {
                    connectionManager.getLogger().errorLogger.log("Discarding data. Failed to send event to service");
                } else {
                    zzp appData = this.appData;
                    connectionManager.sendEvent(remoteService, this.omitPayload ? null : (zzbl) this.payload, appData);
                    connectionManager.markServiceActive();
                }
                return;
            }
            // Any type other than 0 or 1 lands here, including type 2 set by the constructor
            // below.
            default: {
                ConnectionManager connectionManager = this.connectionManager;
                RemoteService remoteService = connectionManager.remoteService;
                if (remoteService == null) {
                    connectionManager.getLogger().errorLogger
                            .log("Discarding data. Failed to send conditional user property to service");
                } else {
                    zzp appData = this.appData;
                    connectionManager.sendConditionalUserProperty(remoteService, this.omitPayload ? null : (zzag) this.payload, appData);
                    connectionManager.markServiceActive();
                }
                return;
            }
        }
    }

    /**
     * Fixes type at 2, and the second zzag argument is not stored.
     */
    public ServiceTask(ConnectionManager connectionManager, zzp appData, boolean omitPayload, zzag payload,
            zzag ignored) {
        this.type = 2;
        this.appData = appData;
        this.omitPayload = omitPayload;
        this.payload = payload;
        this.connectionManager = connectionManager;
    }
}
