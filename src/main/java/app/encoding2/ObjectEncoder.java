/*
 * Callback taking two objects and throwing IOException when writing fails.
 */
package app.encoding2;

import java.io.IOException;

public interface ObjectEncoder {
    void write(Object obj, Object obj2) throws IOException;
}
