package app.typecache;

import app.codec.DataConverter;

/**
 * Holds a key type, a value type and their converter. Fields are final, and null is not rejected.
 */
public final class TypeKeyEntry {
    public final Class keyType;
    public final Class valueType;
    public final DataConverter converter;

    public TypeKeyEntry(Class keyType, Class valueType, DataConverter converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
