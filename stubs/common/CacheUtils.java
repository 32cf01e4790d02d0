// Stand-in for the image loader's shared key builder (Picasso Utils).
package common;

public final class CacheUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();

    private CacheUtils() {
    }
}
