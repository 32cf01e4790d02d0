// Stand-in for the ads SDK's argument check.
package com.google.android.gms.internal.ads;

public final class sq {
    /** Throws IllegalArgumentException for a negative value. */
    public static int while_(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
