package app.typecache;

import app.codec.TypeAdapter;

/**
 * Pairs a key type with its adapter. Fields are final, and null is not rejected.
 */
public final class TypeAdapterPair {
    public final Class keyType;
    public final TypeAdapter adapter;

    public TypeAdapterPair(Class keyType, TypeAdapter adapter) {
        this.keyType = keyType;
        this.adapter = adapter;
    }
}
