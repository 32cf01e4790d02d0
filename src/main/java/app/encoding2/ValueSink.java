/*
 * Accepts unkeyed boolean or string values, returning a sink for chaining.
 */
package app.encoding2;

import java.io.IOException;

public interface ValueSink {
    ValueSink writeBoolean(boolean z) throws IOException;

    ValueSink writeString(String str) throws IOException;
}
