// Stand-in for the ads SDK's collection growth rule.
package com.google.android.gms.internal.ads;

public final class Cr {
    /** New capacity for a needed size: grows by half plus one. */
    public static int else_(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
