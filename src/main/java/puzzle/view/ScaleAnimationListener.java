/*
 * Each frame rebuilds matrix from savedMatrix instead of adding to the current matrix. Frames
 * therefore do not compound, and the last frame lands exactly on the target. mode is never read,
 * and target is cast to PieceTransform on every update.
 */
package puzzle.view;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

/**
 * Animates a PieceTransform from its saved matrix: the scale goes from fromScale to toScale about
 * center while the piece moves by (dx, dy). Mode 0 is the only mode; view may be null.
 */
public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final float fromScale;
    public final float toScale;
    public final float dx;
    public final float dy;
    public final PointF center;
    public final View view;
    public final int mode;

    public ScaleAnimationListener(Object target, float fromScale, float toScale, float dx, float dy, PointF center, View view, int mode) {
        this.target = target;
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.dx = dx;
        this.dy = dy;
        this.center = center;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PieceTransform transform = (PieceTransform) target;
        float value = (float) animation.getAnimatedValue();
        // The factor is relative to the saved scale: fromScale 1, toScale 2 and value 0.5 give 1.5
        // / 1 = 1.5. fromScale must be non-zero.
        float scale = (fromScale + (toScale - fromScale) * value) / fromScale;
        Matrix matrix = transform.matrix;
        matrix.set(transform.savedMatrix);
        matrix.postScale(scale, scale, center.x, center.y);
        // The translate comes after the scale, so the move is in screen units and is not itself
        // scaled.
        matrix.postTranslate(dx * value, dy * value);
        if (view != null) {
            view.invalidate();
        }
    }
}
