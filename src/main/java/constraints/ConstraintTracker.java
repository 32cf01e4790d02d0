/*
 * A plain holder with no behaviour of its own. Every field is public and final, so callers read
 * and change the map and the set directly. lock is a bare monitor object, and any locking with it
 * is done by those callers.
 */
package constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The constraint tracking state of a foreground dispatcher (the library keeps its own
 * package-private): the work specs by id, the tracked set, and the tracker they are handed to.
 */
public final class ConstraintTracker {
    public final Object lock = new Object();
    public final Map<String, Object> specsById = new HashMap<>();
    /**
     * LinkedHashSet keeps the specs in the order they were added and ignores duplicates.
     */
    public final Set trackedSpecs = new LinkedHashSet();
    public final WorkConstraintsTracker controller;

    public ConstraintTracker(WorkConstraintsTracker controller) {
        this.controller = controller;
    }
}
