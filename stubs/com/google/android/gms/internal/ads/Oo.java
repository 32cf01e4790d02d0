// Stand-in for the ads SDK's preloaded ad loader: event sink and ad config.
package com.google.android.gms.internal.ads;

import java.util.Optional;

public class Oo {
    /** Event sink, or null. */
    public Sink super_;
    /** Ad config; finally_ holds the ad format name. */
    public z8 case_;

    public interface Sink {
        void switch_(Object adFormat, Optional adUnit, String event, long timestamp, Optional detail);
    }
}
