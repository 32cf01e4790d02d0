// Stand-in for the Google Mobile Ads client API factory.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.d7;

public class zzba {
    /** Remote ad manager creator. */
    public final Creator if__2 = new Creator();

    /** Notes that a local fallback of the given ad type is used. */
    public static void if__2(Context context, String adType) {
    }

    public static final class Creator {
        /** No remote ad manager: the caller falls back. */
        public Object while_(Context context, zzs adSize, String adUnitId, d7 options, int type) {
            return null;
        }
    }
}
