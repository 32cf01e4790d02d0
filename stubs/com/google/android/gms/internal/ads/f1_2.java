// Stand-in for the Google Mobile Ads click signals.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class f1_2 {
    /** Signal generator. */
    public final Signals for_ = new Signals();

    /** Adds the signals to an ad URL. */
    public static Uri try_(Uri uri, String signals) throws g1_2 {
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public static final class Signals {
        /** Signals of this context; none. */
        public String for_(Context context) {
            return "";
        }
    }
}
