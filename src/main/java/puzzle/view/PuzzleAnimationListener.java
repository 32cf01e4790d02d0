/*
 * Per-frame callback that moves a transform by a growing share of a fixed offset. Mode 0 treats
 * target as a PieceTransform, and any other mode treats it as a VideoPieceTransform. Both branches
 * reset the matrix to savedMatrix, add the animated value times dx and dy, and invalidate the
 * view. Since each frame starts again from savedMatrix, the offsets never add up across frames.
 */
package puzzle.view;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.View;

import video.collage.maker.mix.merge.view.PuzzleView;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

public final class PuzzleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final float dx;
    public final float dy;
    public final View view;

    public PuzzleAnimationListener(Object target, float dx, float dy, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.dx = dx;
        this.dy = dy;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (mode) {
            case 0:
                PieceTransform transform = (PieceTransform) target;
                transform.getClass();
                // With an animated value of 0.5 and dx of -10, this frame moves the image -5 from
                // the saved matrix.
                float dx = (float) it.getAnimatedValue() * this.dx;
                float dy = (float) it.getAnimatedValue() * this.dy;
                Matrix matrix = transform.matrix;
                matrix.set(transform.savedMatrix);
                matrix.postTranslate(dx, dy);
                ((PuzzleView) view).invalidate();
                break;
            default:
                // view is cast to PuzzleView in mode 0 and to PuzzleViewVideo here, so the view
                // passed in must match the mode or the cast fails.
                VideoPieceTransform videoTransform = (VideoPieceTransform) target;
                videoTransform.getClass();
                float dxVideo = (float) it.getAnimatedValue() * this.dx;
                float dyVideo = (float) it.getAnimatedValue() * this.dy;
                Matrix savedMatrix = videoTransform.savedMatrix;
                videoTransform.matrix.set(savedMatrix);
                videoTransform.translate(dxVideo, dyVideo);
                ((PuzzleViewVideo) view).invalidate();
                break;
        }
    }
}
