/*
 * Asks the package manager which components of the Play services package answer two intents. The
 * broadcast receiver check runs first, so a device that offers both gets 2.
 */
package info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * How Play services takes cloud messaging requests on this device: 2 through a broadcast
 * receiver of com.google.iid.TOKEN_REQUEST, 1 through the REGISTER service, 0 when neither
 * exists.
 */
public final class ClientInfo {
    public final Context context;

    public ClientInfo(Context context) {
        this.context = context;
    }

    public int getMode() {
        PackageManager packageManager = this.context.getPackageManager();
        Intent tokenRequest = new Intent("com.google.iid.TOKEN_REQUEST").setPackage("com.google.android.gms");
        // Flags 0 means no extra match filtering.
        if (!packageManager.queryBroadcastReceivers(tokenRequest, 0).isEmpty()) {
            return 2;
        }
        Intent register = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        // This check is reached only when no receiver was found, so it only decides between 1 and
        // 0.
        return packageManager.queryIntentServices(register, 0).isEmpty() ? 0 : 1;
    }
}
