package app.typecache;

import app.codec.TypeBinder;

/**
 * Pairs a type with its binder. Fields are final, and null is not rejected.
 */
public final class TypeBinding {
    public final Class type;
    public final TypeBinder binding;

    public TypeBinding(Class type, TypeBinder binding) {
        this.type = type;
        this.binding = binding;
    }
}
