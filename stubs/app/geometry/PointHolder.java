// Stand-in for Lottie's shared scratch point (MiscUtils' static PointF), read by AlphaPaint.
package app.geometry;

import android.graphics.PointF;

public final class PointHolder {
    public static final PointF point = new PointF();

    private PointHolder() {
    }
}
