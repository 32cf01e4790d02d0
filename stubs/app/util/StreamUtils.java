// Stand-in for Crashlytics' CommonUtils.closeQuietly.
package app.util;

import java.io.Closeable;

public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes the stream; null and close failures are ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
