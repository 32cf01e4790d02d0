// Stand-in for Lottie's path utilities (Utils): the per-thread path measure and the trim of a path, done by the served Lottie Utils.
package app.graphics;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import app.support.ThreadLocalInit;

public final class PathTrimmer {
    /** Per-thread PathMeasure. */
    public static final ThreadLocalInit pathHelper = new ThreadLocalInit(12);

    private PathTrimmer() {
    }

    /** start and end as 0..1 fractions, offset in turns. */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
