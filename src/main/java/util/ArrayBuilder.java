/*
 * Both methods return a new zero-filled int array of length count; a negative count throws
 * NegativeArraySizeException.
 */
package util;

/**
 * Shared static helpers that several callers name ArrayBuilder: arrays sized for a fixed count of
 * constants.
 */
public final class ArrayBuilder {
    private ArrayBuilder() {
    }

    public static int[] create(int count) {
        return new int[count];
    }

    public static int[] newArray(int count) {
        return new int[count];
    }
}
