// Stand-in for the ads SDK's background task: runs its work.
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    /** The work. */
    public abstract void if__2();
}
