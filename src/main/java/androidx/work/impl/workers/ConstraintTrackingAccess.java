// Reflective accessor in WorkManager's own package for the private lock, constraints-unmet flag and result future of ConstraintTrackingWorker (no public member reaches them).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import java.lang.reflect.Field;

public final class ConstraintTrackingAccess {
    private ConstraintTrackingAccess() {
    }

    /**
     * Returns the worker's own lock object, so a caller can synchronise on the same monitor.
     */
    public static Object lock(ConstraintTrackingWorker worker) {
        return get(worker, "lock");
    }

    public static boolean areConstraintsUnmet(ConstraintTrackingWorker worker) {
        // Field.get returns a primitive boolean boxed, and the cast unboxes it again.
        return (Boolean) get(worker, "areConstraintsUnmet");
    }

    /**
     * At runtime only the SettableFuture class is checked, not its result type.
     */
    @SuppressWarnings("unchecked")
    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return (SettableFuture<ListenableWorker.Result>) get(worker, "future");
    }

    private static Object get(ConstraintTrackingWorker worker, String name) {
        try {
            // Fields are looked up on ConstraintTrackingWorker by name on every call. A field that
            // is not found ends in IllegalStateException.
            Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(worker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
