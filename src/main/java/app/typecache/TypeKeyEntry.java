/*
 * Immutable triple of a key class, a value class and a resource transcoder, stored exactly as
 * given with no null checks.
 */
package app.typecache;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TypeKeyEntry {
    public final Class keyType;
    public final Class valueType;
    public final ResourceTranscoder converter;

    public TypeKeyEntry(Class keyType, Class valueType, ResourceTranscoder converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
