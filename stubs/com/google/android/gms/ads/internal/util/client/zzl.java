// Stand-in for the ads SDK's network logger: off.
package com.google.android.gms.ads.internal.util.client;

public class zzl {
    /** Logging is on. */
    public static boolean new_() {
        return false;
    }

    /** Logs an event. */
    public void try_(String event, zzh detail) {
    }
}
