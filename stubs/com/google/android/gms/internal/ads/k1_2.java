// Stand-in for the ads SDK's network state holder.
package com.google.android.gms.internal.ads;

public class k1_2 {
    /** Current NetworkCapabilities, or null. */
    public Object finally_;
}
