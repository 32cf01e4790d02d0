// Stand-in for the ads SDK's network type monitor.
package com.google.android.gms.internal.ads;

public class Qi {
    public int networkType;

    /** Records the network type. */
    public static void this_(Qi monitor, int networkType) {
        monitor.networkType = networkType;
    }
}
