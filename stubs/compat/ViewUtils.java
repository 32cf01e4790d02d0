// Stand-in for the view compat helper's static view map (ViewCompat's per-view animator map), read by ViewOffsetBehavior.
package compat;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewUtils() {
    }
}
