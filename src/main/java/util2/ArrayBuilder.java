/*
 * newBuilder returns a new StringBuilder that starts with the text start, ready for more appends.
 */
package util2;

/**
 * Shared static helper that callers name util2.ArrayBuilder.
 */
public final class ArrayBuilder {
    private ArrayBuilder() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
