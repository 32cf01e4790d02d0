// Stand-in for the ads SDK's ad failure callback.
package com.google.android.gms.ads.internal.client;

public abstract class zzdk {
    /** Ad failed. */
    public abstract void o1(zze error);
}
