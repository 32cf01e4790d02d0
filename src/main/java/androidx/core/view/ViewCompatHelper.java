// Reflective accessor in androidx.core's own package for the start dispatch of WindowInsetsAnimationCompat (in a private nested class; no public member does it).
package androidx.core.view;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Hands the start of the insets animation to the callbacks of view and its children. */
    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        try {
            // The nested class and its static method are resolved by name on every call. invoke
            // gets a null receiver because the method is static.
            Method method = Class.forName("androidx.core.view.WindowInsetsAnimationCompat$Impl21").getDeclaredMethod("dispatchOnStart", View.class, WindowInsetsAnimationCompat.class, WindowInsetsAnimationCompat.BoundsCompat.class);
            method.setAccessible(true);
            method.invoke(null, view, animation, bounds);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An exception thrown inside the dispatch is unwrapped. Runtime exceptions propagate
            // unchanged, and checked ones are wrapped in IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or refused access, becomes IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
