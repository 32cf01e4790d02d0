// Stand-in for the ads SDK's media utilities.
package com.google.android.gms.internal.ads;

import android.os.Build;

import java.util.Arrays;

public final class Tk {
    /** SDK level. */
    public static final int if__2 = Build.VERSION.SDK_INT;

    /** Index of the greatest element at or below value (or 0). */
    public static int catch_(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Audio channel mask of a channel count. */
    public static int final_(int channelCount) {
        switch (channelCount) {
            case 1: return 4;
            case 2: return 12;
            case 6: return 252;
            case 8: return 6396;
            default: return 0;
        }
    }
}
