// Stand-in for the ads SDK's latency listener.
package com.google.android.gms.internal.ads;

public interface Tp {
    /** A stage finished. */
    void for_(int stage, long startTime);

    /** A stage failed. */
    void const_(String error, int stage, long startTime);
}
