/*
 * Static wrappers that pass drawable lookups straight to Resources.
 */
package app.compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {

    /**
     * Asks Resources for the drawable at the given density instead of the device's own density.
     */
    public static Drawable getDensityDrawable(Resources resources, int id, int density, Resources.Theme theme) {
        return resources.getDrawableForDensity(id, density, theme);
    }

    public static Drawable getDrawableCompat(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

}
