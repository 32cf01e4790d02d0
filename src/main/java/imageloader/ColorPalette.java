/*
 * Static helper only; the private constructor prevents instances.
 */
package imageloader;

import android.graphics.Color;

import java.util.List;

/**
 * Fills the background palette.
 */
public final class ColorPalette {
    private ColorPalette() {
    }

    /** Adds first, then the three others, as colour ints in that order. */
    public static void addColors(String first, List list, String second, String third, String fourth) {
        // Color.parseColor throws IllegalArgumentException on an unknown string. Colours added
        // before it stay in the list, so a bad third string leaves two new entries.
        list.add(Integer.valueOf(Color.parseColor(first)));
        list.add(Integer.valueOf(Color.parseColor(second)));
        list.add(Integer.valueOf(Color.parseColor(third)));
        list.add(Integer.valueOf(Color.parseColor(fourth)));
    }
}
