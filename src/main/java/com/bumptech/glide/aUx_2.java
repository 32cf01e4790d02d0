/*
 * A static range check for sublist-style operations, throwing before any element is touched.
 */
package com.bumptech.glide;

/**
 * Merged static helpers of the collection and file utilities (FileDeleter, SubList).
 */
public abstract class aUx_2 {

    /**
     * Checks that [fromIndex, toIndex) is a range inside a list of the given size.
     */
    public static void new_(int fromIndex, int toIndex, int size) {
        // Bounds are checked first: fromIndex 2, toIndex 5 and size 4 throw
        // IndexOutOfBoundsException before the order test runs.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // An empty range, with fromIndex equal to toIndex, passes.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
