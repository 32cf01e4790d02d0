/*
 * Routes both outcomes of a binding step to the client's connectionCallbacks. Success reports the
 * shared RESULT_SUCCESS, and failure reports the result it was given.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Result of binding the service (message 7): reports it to the client's connection callbacks.
 */
public final class ItemClickListener extends CallbackBase {

    public ItemClickListener(ServiceClient client, int statusCode, Bundle extras) {
        super(client, statusCode, extras);
    }

    @Override
    public final boolean checkInterfaceDescriptor() {
        this.client.connectionCallbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
        // Always returns true, so this step never reports itself as failed.
        return true;
    }

    @Override
    public final void onResolutionFailed(ConnectionResult result) {
        this.client.connectionCallbacks.onReportServiceBinding(result);
    }
}
