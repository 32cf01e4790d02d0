package app.model3;

/**
 * Immutable triple of a label, a location string and an integer count, set once through the
 * constructor.
 */
public final class LabelLocation {
    public final int count;
    public final String label;
    public final String location;

    public LabelLocation(String label, String location, int count) {
        this.label = label;
        this.location = location;
        this.count = count;
    }
}
