/*
 * Checked exception holding a ConnectionResult. The constructor rejects an error code of 0 or a
 * missing resolution, so result always carries a resolution.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableException extends Exception {
    public final ConnectionResult result;

    public ResolvableException(ConnectionResult connectionResult) {
        Preconditions.checkArgumentWithMessage("ResolvableConnectionException can only be created with a connection result containing a resolution.",
                connectionResult.getErrorCode() != 0 && connectionResult.getResolution() != null);
        this.result = connectionResult;
    }
}
