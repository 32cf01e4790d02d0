// Stand-in for the ads SDK's media seeker interface.
package com.google.android.gms.internal.ads;

public interface LPT2_2 {
    /** Reads from the input; a negative value encodes a seek position. */
    long break_(pRn_2 input);

    /** Starts a seek to the given time. */
    void case_(long time);

    /** The seek map. */
    cOM2_2 for_();
}
