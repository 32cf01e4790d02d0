// Accessor in androidx.core's own package (same runtime package) for ActivityRecreator's package-private stop methods; the callbacks' token (private nested class) is set reflectively.
package androidx.core.app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The activity thread's reflective stop methods and the recreation callbacks' token, as AppCompat's recreation uses them. */
public final class RecreateHelper {
    /** performStopActivity(IBinder, boolean, String), or null where the thread has none. */
    public static final Method stopWithReasonMethod = ActivityRecreator.performStopActivity3ParamsMethod;
    /** performStopActivity(IBinder, boolean), or null where the thread has none. */
    public static final Method stopMethod = ActivityRecreator.performStopActivity2ParamsMethod;

    private RecreateHelper() {
    }

    /** Sets the token of the activity being recreated on the recreator's lifecycle callbacks. */
    public static void setTarget(Object callbacks, Object token) {
        try {
            // The field is looked up on the runtime class of callbacks. That class must declare
            // currentlyRecreatingToken itself, because getDeclaredField does not search
            // superclasses.
            Field field = callbacks.getClass().getDeclaredField("currentlyRecreatingToken");
            field.setAccessible(true);
            // The previous token is simply replaced, and a null token is written as is.
            field.set(callbacks, token);
        } catch (ReflectiveOperationException e) {
            // Any lookup or access failure, including a missing field, surfaces as an unchecked
            // IllegalStateException, so callers need no reflective handling.
            throw new IllegalStateException(e);
        }
    }
}
