// Stand-in for an ads SDK network-type observer: readState() reads the active network type
// (-1 without one), update(state) records it.
package service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionUpdater {
    public static int stateCode = -1;

    public final Context context;

    public ConnectionUpdater(Context context) {
        this.context = context;
    }

    public int readState() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public void update(int state) {
        stateCode = state;
    }
}
