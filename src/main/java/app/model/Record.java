/*
 * Immutable grouping of an Interval, a tag list, a RangeHolder and a label. The constructor stores
 * the references as given without copying the list, so later changes to the caller's list show
 * through tags.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // The wrapped empty list is built but not kept
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final Interval interval;
    public final List tags;
    public final RangeHolder range;
    public final String label;

    public Record(Interval interval, List tags, RangeHolder range, String label) {
        this.interval = interval;
        this.tags = tags;
        this.range = range;
        this.label = label;
    }
}
