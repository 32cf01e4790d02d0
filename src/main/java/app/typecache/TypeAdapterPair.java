/*
 * Immutable pair of a class and an encoder, stored as given without null checks.
 */
package app.typecache;

import com.bumptech.glide.load.Encoder;

public final class TypeAdapterPair {
    public final Class keyType;
    public final Encoder adapter;

    public TypeAdapterPair(Class keyType, Encoder adapter) {
        this.keyType = keyType;
        this.adapter = adapter;
    }
}
