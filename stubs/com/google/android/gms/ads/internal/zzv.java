// Stand-in for the Google Mobile Ads internal service registry: error reporter, UI helpers, event sink.
package com.google.android.gms.ads.internal;

import android.util.Log;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.util.zzs;

public final class zzv {
    public static final zzv private_ = new zzv();

    /** Error reporter. */
    public final Reporter goto_ = new Reporter();
    /** UI helpers. */
    public final zzs new_ = new zzs();
    /** Ad event sink. */
    public final Object catch_ = new Object();

    public static final class Reporter {
        /** Ad settings. */
        public final zzj settings = new zzj();

        /** The ad settings. */
        public zzj try_() {
            return settings;
        }

        /** Reports a caught error. */
        public void break_(String tag, Throwable throwable) {
            Log.w("Ads", tag, throwable);
        }

        /** Reports an error. */
        public void this_(String tag, Throwable throwable) {
            Log.w("Ads", tag, throwable);
        }
    }
}
