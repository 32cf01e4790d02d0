// Stand-in for the Google Mobile Ads logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private static final String TAG = "Ads";

    /** Logs that a remote call failed, at the given priority. */
    public static void this_(int priority) {
        Log.println(priority, TAG, "#007 Could not call remote method.");
    }

    /** Logs a message. */
    public static void for_(String message) {
        Log.i(TAG, message);
    }

    /** Logs an error. */
    public static void goto_(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
