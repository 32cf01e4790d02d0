// Stand-in for the Google Mobile Ads URL flags.
package com.google.android.gms.internal.ads;

public final class h4 {
    /** Path of the ad request URL. */
    public static final L3 try_ = new L3("");
}
