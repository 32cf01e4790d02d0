// Stand-in for the Google Mobile Ads local ad manager used when no remote one exists.
package com.google.android.gms.ads.internal.client;

public class zzfk {
    /** The ad listener. */
    public zzbl extends_;
}
