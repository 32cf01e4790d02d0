// Stand-in for the ads SDK's queued codec input parameters.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class lC {
    /** Buffer index. */
    public int if__2;
    /** Size. */
    public int for_;
    /** Presentation time. */
    public long try_;
    /** Flags. */
    public int case_;
    /** Crypto info. */
    public MediaCodec.CryptoInfo new_;
}
