// Stand-in for the colour utilities' per-thread scratch array (androidx ColorUtils), read by CarouselDecoration.
package graphics;

public final class ColorBlend {
    public static final ThreadLocal threadCache = new ThreadLocal();

    private ColorBlend() {
    }
}
