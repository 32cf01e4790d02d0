/*
 * Holds one Range in a final field; the constructor does not check it.
 */
package app.model;

public final class RangeHolder {
    public final Range range;

    public RangeHolder(Range range) {
        this.range = range;
    }
}
