// Stand-in for the ads SDK's list builder.
package com.google.android.gms.internal.ads;

public final class Ir {
    /** A list of the first count items. */
    public static Yr import_(int count, Object[] items) {
        return Yr.of(count, items);
    }
}
