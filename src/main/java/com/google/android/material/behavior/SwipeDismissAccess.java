// Accessor in Material's own package for SwipeDismissBehavior's package-private drag helper (no public member advances its settling).
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    /** Moves the settling view one step on; false once the drag helper has finished settling. */
    public static boolean continueSettling(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true);
    }
}
