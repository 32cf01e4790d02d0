/*
 * Runnable that does one of three jobs chosen by type, which each constructor fixes. Type 0 asks
 * the connected remote service for user properties and hands the result to a callback as a Bundle.
 * Type 1 runs the same query but stores the raw result in an AtomicReference and wakes a waiting
 * thread. Any other type forwards the stored arguments to a handler on an fB holder. The shared
 * Object fields hold different things for each type and are cast back in run, so each type works
 * only with the constructor that set it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.QC;
import com.google.android.gms.internal.ads.VC;
import com.google.android.gms.internal.ads.YC;
import com.google.android.gms.internal.ads.fB;
import com.google.android.gms.internal.ads.xB;
import com.google.android.gms.internal.measurement.COM2_2;
import com.google.android.gms.measurement.internal.zzp;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class QueryTask implements Runnable {
    public final int type;
    public final Object source;
    public final Object detail;
    public final Object metadata;
    public final boolean flag;
    public final Object result;
    public final Object owner;

    /**
     * Type 1: result is the AtomicReference a caller waits on, and owner is the connection
     * manager.
     */
    public QueryTask(ConnectionManager connectionManager, AtomicReference atomicReference, String source,
            String detail, zzp metadata, boolean flag) {
        this.type = 1;
        this.owner = connectionManager;
        this.result = atomicReference;
        this.source = source;
        this.detail = detail;
        this.metadata = metadata;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                String source = (String) this.source;
                String detail = (String) this.detail;
                zzp metadata = (zzp) this.metadata;
                COM2_2 callback = (COM2_2) this.result;
                ConnectionManager connectionManager = (ConnectionManager) this.owner;
                Bundle bundle = new Bundle();
                try {
                    RemoteService remoteService = connectionManager.remoteService;
                    if (remoteService != null) {
                        // On success the service reply is converted to a Bundle and the connection
                        // is marked active. A failure leaves the empty Bundle created above.
                        bundle = BundleUtils.toBundle(remoteService.queryUserProperties(source, detail, this.flag, metadata));
                        connectionManager.markServiceActive();
                    } else {
                        connectionManager.getLogger().errorLogger.log("Failed to get user properties; not connected to service", AppLogger.wrapTag(source), detail);
                    }
                } catch (RemoteException e) {
                    connectionManager.getLogger().errorLogger.log("Failed to get user properties; remote exception", AppLogger.wrapTag(source), e);
                } finally {
                    // Because this is in finally, the callback always receives a Bundle, which is
                    // empty when the service is not connected or a RemoteException occurs. An
                    // unchecked exception still propagates after the Bundle is delivered.
                    connectionManager.results().deliverBundle(bundle, callback);
                }
                return;
            }
            case 1: {
                AtomicReference atomicReference = (AtomicReference) this.result;
                // The whole query runs while holding the reference's monitor, which notify in
                // finally requires. A thread waiting on the same object wakes only after a value,
                // possibly an empty list, has been set.
                synchronized (atomicReference) {
                    try {
                        ConnectionManager connectionManager = (ConnectionManager) this.owner;
                        RemoteService remoteService = connectionManager.remoteService;
                        if (remoteService != null) {
                            if (TextUtils.isEmpty(null)) {
                                zzp metadata = (zzp) this.metadata;
                                ((AtomicReference) this.result).set(remoteService.queryUserProperties((String) this.source, (String) this.detail, this.flag, metadata));
                            } else {
                                ((AtomicReference) this.result).set(remoteService.queryUserPropertiesFiltered(null, (String) this.source, (String) this.detail, this.flag));
                            }
                            ((ConnectionManager) this.owner).markServiceActive();
                        } else {
                            // Not connected: the failure is logged and an empty list is stored, so
                            // the waiter gets an empty list instead of no result.
                            connectionManager.getLogger().errorLogger.log("(legacy) Failed to get user properties; not connected to service", AppLogger.wrapTag(null), (String) this.source, (String) this.detail);
                            ((AtomicReference) this.result).set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        ((ConnectionManager) this.owner).getLogger().errorLogger.log("(legacy) Failed to get user properties; remote exception", AppLogger.wrapTag(null), (String) this.source, e);
                        ((AtomicReference) this.result).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.result).notify();
                    }
                }
                return;
            }
            default: {
                // Type 2 reuses the fields: source is the holder, detail is a Pair whose first
                // element is an Integer, and owner is an IOException. All of them are passed
                // straight through with the flag.
                fB holder = (fB) this.source;
                Pair pair = (Pair) this.detail;
                ((xB) holder.for_.interface_).case_(((Integer) pair.first).intValue(), (YC) pair.second, (QC) this.metadata, (VC) this.result, (IOException) this.owner, this.flag);
                return;
            }
        }
    }

    /**
     * Type 0: result holds the COM2_2 callback that receives the Bundle.
     */
    public QueryTask(ConnectionManager connectionManager, String source, String detail, zzp metadata, boolean flag,
            COM2_2 callback) {
        this.type = 0;
        this.source = source;
        this.detail = detail;
        this.metadata = metadata;
        this.flag = flag;
        this.result = callback;
        this.owner = connectionManager;
    }

    /**
     * Type 2: the exception is kept in owner and handed on unchanged when run executes.
     */
    public QueryTask(fB holder, Pair pair, QC qc, VC vc, IOException exception, boolean flag) {
        this.type = 2;
        this.source = holder;
        this.detail = pair;
        this.metadata = qc;
        this.result = vc;
        this.owner = exception;
        this.flag = flag;
    }
}
