// Stand-in for a Google measurement flag cache; the stand-in flags keep no cached values, so there is nothing to drop.
package com.google.android.gms.internal.measurement;

public final class lPT5_2 {
    private lPT5_2() {
    }

    public static void new_() {
    }
}
