// Stand-in for the ads SDK's track selection definition factory.
package com.google.android.gms.internal.ads;

public interface KD {
    /** Track infos of one group. */
    Yr for_(int rendererIndex, L7 group, int[] supports);
}
