/*
 * Static helpers for building strings, hashing, interpolating and checking for null.
 */
package util;

/**
 * Shared static helpers that several callers name StringJoiner.
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    // Concatenates the parts in order; null parts print as "null".
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // One step of a field-by-field hash: adds the value's hash, then multiplies.
    public static int combine(int hash, int multiplier, Object value) {
        // Example: combine(0, 31, "a") is (0 + 97) * 31 = 3007; a null value adds 0.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // (a - b) * fraction + c: a linear interpolation from b toward a, e.g. lerp(start, end, f) as
    // interpolate(end, start, f, start).
    public static float interpolate(float a, float b, float fraction, float c) {
        // Example: interpolate(10, 0, 0.25f, 0) = (10 - 0) * 0.25 + 0 = 2.5.
        return (a - b) * fraction + c;
    }

    // Throws NullPointerException for a null value.
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
