/*
 * The sizes are computed once, when the class is first used, from the system display metrics, so
 * they follow the whole screen and not a window. On a 1080px-wide screen at density 3,
 * rangePadding is 48 and thumbWidth is 984. maxDuration is the only mutable value.
 */
package trim;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Sizes shared by the trim view, its thumbnail strip and its range bar.
 */
public final class TrimConfig {
    /** Space left of the first and right of the last thumbnail, where the range handles sit. */
    public static final int rangePadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().getDisplayMetrics()));
    /** Width of the thumbnail strip in pixels: the screen width minus the padding on both sides. */
    public static final int thumbWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 2 * rangePadding;
    /** Longest range the bar shows at once, in milliseconds; the trim view sets it per video. */
    public static long maxDuration = 10000L;

    private TrimConfig() {
    }
}
