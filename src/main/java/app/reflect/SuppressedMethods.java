/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, at class initialisation, and
 * exposes it as addSuppressedMethod. The field is null when the running platform has no such
 * public method.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod = getAddSuppressedMethodOrNull();

    private static final Method getAddSuppressedMethodOrNull() {
        Object find;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int size = methods.length;
        int i = 0;
        while (true) {
            if (i >= size) {
                find = null;
                break;
            }
            Method m = methods[i];
            // Matches by name first, then requires exactly one parameter of type Throwable, so an
            // overload with any other signature is skipped.
            if (Intrinsics.areEqual(m.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = m.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(cls, Throwable.class)) {
                    find = m;
                    break;
                }
            }
            i++;
        }
        Method method = (Method) find;
        // The result of this scan is not used.
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            }
            Method m2 = methods[i2];
            if (Intrinsics.areEqual(m2.getName(), "getSuppressed")) {
                break;
            }
            i2++;
        }
        // Null when the first scan reached the end of the array without a match.
        return method;
    }
}
