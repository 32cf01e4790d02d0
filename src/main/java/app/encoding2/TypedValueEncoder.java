/*
 * Writes typed values keyed by FieldDescriptor. Each method returns an encoder so calls can be
 * chained, and any of them may throw IOException.
 */
package app.encoding2;

import java.io.IOException;

public interface TypedValueEncoder {
    TypedValueEncoder writeDouble(FieldDescriptor field, double d) throws IOException;

    TypedValueEncoder writeInt(FieldDescriptor field, int i) throws IOException;

    TypedValueEncoder writeBoolean(FieldDescriptor field, boolean z) throws IOException;

    TypedValueEncoder writeLong(FieldDescriptor field, long j) throws IOException;

    TypedValueEncoder writeObject(FieldDescriptor field, Object obj) throws IOException;
}
