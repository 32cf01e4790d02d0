// Stand-in for the Google Mobile Ads flag source: every flag reads its default value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.L3;

public final class zzbe {
    public static final zzbe try_ = new zzbe();

    public final Flags new_ = new Flags();

    public static final class Flags {
        /** The value of a flag. */
        public Object if__2(L3 flag) {
            return flag.public_();
        }
    }
}
