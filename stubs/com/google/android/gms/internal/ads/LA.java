// Stand-in for the ads SDK's player wrapper.
package com.google.android.gms.internal.ads;

public class LA {
    /** Player state. */
    public final OA extends_ = new OA();
}
