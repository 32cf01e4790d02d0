/*
 * Turns a binding report into the next step on the client. Success calls requestService with a
 * null first argument and the client's scopes, and failure is passed to failedListener.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Default connection callbacks of a ServiceClient: a successful bind requests the service, a
 * failed one goes to the client's failedListener.
 */
public final class ClientConnectionCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final ServiceClient client;

    public ClientConnectionCallbacks(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        ServiceClient client = this.client;
        if (result.isSuccess()) {
            client.requestService(null, client.getScopes());
        } else if (client.failedListener != null) {
            client.failedListener.onResult(result);
        }
    }
}
