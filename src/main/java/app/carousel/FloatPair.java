/*
 * Mutable pair of floats, both 0 until assigned.
 */
package app.carousel;

public final class FloatPair {
    public float first;
    public float second;
}
