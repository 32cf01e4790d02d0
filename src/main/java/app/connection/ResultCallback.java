/*
 * One-method callback that receives a ConnectionResult through onResult.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
    void onResult(final ConnectionResult connectionResult);
}
