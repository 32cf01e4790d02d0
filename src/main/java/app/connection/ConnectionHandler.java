/*
 * Runs on the client's looper and turns posted messages into client state changes and callbacks.
 * Each message carries a generation in arg1, which is checked against the client's lookupCounter,
 * and a kind in what. Kinds 1, 2 and 7 carry a CallbackBase whose stored result is applied. Kinds
 * 3 and 4 carry a status code in arg2, kind 5 reports the stored result, and kind 6 reports a
 * suspension. For kinds 1, 2 and 7 the CallbackBase is unregistered on every path, whether the
 * message is stale, dropped or applied.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionHandler extends Handler {
    public final ServiceClient client;

    public ConnectionHandler(ServiceClient serviceClient, Looper looper) {
        super(looper);
        this.client = serviceClient;
    }

    @Override
    public final void handleMessage(Message message) {
        PendingIntent pendingIntent;
        ServiceClient serviceClient = this.client;
        // A message whose generation no longer matches belongs to an earlier connection attempt.
        // For what 2, 1 and 7 the CallbackBase in obj is still unregistered so it is not left
        // registered.
        if (serviceClient.lookupCounter.get() != message.arg1) {
            int i = message.what;
            if (i == 2 || i == 1 || i == 7) {
                ((CallbackBase) message.obj).unregister();
                return;
            }
            return;
        }
        // Only messages from the current generation reach this point; the checks below drop those
        // that no longer fit the client's state.
        int i2 = message.what;
        // connection-state messages are dropped once the client is no longer connecting
        if ((i2 == 1 || i2 == 7 || i2 == 4 || i2 == 5) && !serviceClient.isConnecting()) {
            ((CallbackBase) message.obj).unregister();
            return;
        }
        int i3 = message.what;
        // Kind 4 first stores arg2 as the client's connectionResult, so a later kind-5 message
        // reports the same code.
        if (i3 == 4) {
            serviceClient.connectionResult = new ConnectionResult(message.arg2);
            if (!serviceClient.retryScheduled && !TextUtils.isEmpty(serviceClient.getServiceDescriptor()) && !TextUtils.isEmpty(null)) {
                try {
                    Class.forName(serviceClient.getServiceDescriptor());
                    if (!serviceClient.retryScheduled) {
                        serviceClient.setState(3, null);
                        return;
                    }
                } catch (ClassNotFoundException e) {
                    // class not present; report the result below
                }
            }
            // A null stored result is reported as code 8. On this path it was set just above, so
            // the code from arg2 is what reaches onReportServiceBinding.
            ConnectionResult connectionResult = serviceClient.connectionResult;
            if (connectionResult == null) {
                connectionResult = new ConnectionResult(8);
            }
            serviceClient.connectionCallbacks.onReportServiceBinding(connectionResult);
            serviceClient.getClass();
            System.currentTimeMillis();
            return;
        } else if (i3 == 5) {
            ConnectionResult connectionResult2 = serviceClient.connectionResult;
            if (connectionResult2 == null) {
                connectionResult2 = new ConnectionResult(8);
            }
            serviceClient.connectionCallbacks.onReportServiceBinding(connectionResult2);
            serviceClient.getClass();
            System.currentTimeMillis();
            return;
        } else if (i3 == 3) {
            Object obj = message.obj;
            if (obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) obj;
            } else {
                pendingIntent = null;
            }
            ConnectionResult connectionResult3 = new ConnectionResult(message.arg2, pendingIntent);
            serviceClient.connectionCallbacks.onReportServiceBinding(connectionResult3);
            serviceClient.getClass();
            System.currentTimeMillis();
            return;
        } else if (i3 == 6) {
            serviceClient.setState(5, null);
            BaseGmsClient.BaseConnectionCallbacks connectionFailedListener = serviceClient.connectionListener;
            if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionSuspended(message.arg2);
            }
            serviceClient.getClass();
            System.currentTimeMillis();
            ServiceClient.setStateIf(serviceClient, 5, 1, null);
            return;
        } else if (i3 == 2 && !serviceClient.isConnected()) {
            ((CallbackBase) message.obj).unregister();
            return;
        }
        int i4 = message.what;
        // The holder's value and consumed flag are read and written under the holder's own lock. A
        // null value means no result is reported, but the holder is still marked consumed and
        // unregistered.
        if (i4 == 2 || i4 == 1 || i4 == 7) {
            CallbackBase resultHolder = (CallbackBase) message.obj;
            Boolean bool;
            synchronized (resultHolder) {
                bool = resultHolder.value;
                if (resultHolder.consumed) {
                    resultHolder.toString();
                }
            }
            if (bool != null) {
                ServiceClient serviceClient2 = resultHolder.client;
                int i5 = resultHolder.statusCode;
                // Status 0 counts as success only if checkInterfaceDescriptor also returns true.
                // Otherwise the client drops to state 1 and the failure is reported with code 8.
                if (i5 == 0) {
                    if (!resultHolder.checkInterfaceDescriptor()) {
                        serviceClient2.setState(1, null);
                        resultHolder.onResolutionFailed(new ConnectionResult(8, null));
                    }
                } else {
                    serviceClient2.setState(1, null);
                    Bundle bundle2 = resultHolder.extras;
                    if (bundle2 != null) {
                        pendingIntent = (PendingIntent) bundle2.getParcelable("pendingIntent");
                    } else {
                        pendingIntent = null;
                    }
                    resultHolder.onResolutionFailed(new ConnectionResult(i5, pendingIntent));
                }
            }
            // consumed is set under the holder's lock before unregistering, on every applied path,
            // including one where the value was null.
            synchronized (resultHolder) {
                resultHolder.consumed = true;
            }
            resultHolder.unregister();
            return;
        }
        // A current-generation message of any kind other than 1 to 7 ends here and is logged, not
        // thrown; a stale one of such a kind returns silently above.
        Log.wtf("GmsClient", "Don't know how to handle message: " + i4, new Exception());
    }
}
