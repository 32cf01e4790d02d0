/*
 * Builds a one-element array at class load, holding a ClassReference to Serializers itself, and
 * exposes it as the static serializers field.
 */
package app.remote;

import internal.ClassReference;
import internal.NullMarker;
import reflect.ClassDescriptor;

public final class Serializers {
    public static final ClassDescriptor[] serializers;

    static {
        ClassReference classReference = new ClassReference(Serializers.class);
        NullMarker.INSTANCE.getClass();
        serializers = new ClassDescriptor[]{classReference};
    }
}
