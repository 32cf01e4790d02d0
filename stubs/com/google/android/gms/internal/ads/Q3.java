// Stand-in for the Google Mobile Ads flag registry: flags keep their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Q3 {
    /** Initialize on a background thread. */
    public static final L3 aa = new L3(Boolean.FALSE);
    /** Report caught errors. */
    public static final L3 D6 = new L3(Boolean.FALSE);
    /** Send the http-response-ready event. */
    public static final L3 p1 = new L3(Boolean.FALSE);

    /** Loads the flag values; the stand-in has no remote values, so the defaults stay. */
    public static void if__2(Context context) {
    }
}
