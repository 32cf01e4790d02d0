/*
 * Keeps one view's placement as a matrix. Touch code changes it through translate and rotate, then
 * brings it back in bounds with refresh, or with animateInBounds for a gliding return. Both bounds
 * checks first raise the scale, about the area centre, to the smallest that still covers the area.
 * They then compute the shift that brings the mapped view's edges back to the area's edges.
 * Nothing runs until the view has been measured and the area has width.
 */
package puzzle.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * One media view shown in one area of a PuzzleViewVideo. matrix maps the view's own coordinates
 * (0..measured size) to the puzzle view; the export reads its scale and translation, and rotation
 * (0, 90, 180 or 270) for the transpose filters. savedMatrix is the snapshot that touch moves and
 * animations restart from.
 */
public final class VideoPieceTransform {
    public PuzzlePiece area;
    public final View view;
    public final Matrix matrix;
    public final Matrix savedMatrix = new Matrix();
    public int rotation;
    /**
     * Length of the return animation in milliseconds.
     */
    public int animationDuration = 300;
    public final ValueAnimator animator;
    private final RectF mappedRect = new RectF();

    public VideoPieceTransform(View view, PuzzlePiece area, Matrix matrix) {
        this.view = view;
        this.area = area;
        this.matrix = matrix;
        // One animator is kept and reused; animateInBounds replaces its listeners before each
        // start.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setInterpolator(new DecelerateInterpolator());
    }

    public final void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /**
     * Turns the media about the centre of its area.
     */
    public final void rotate(float degrees) {
        // The turn is applied after whatever the matrix already does. This does not change the
        // rotation field, which fitArea reads.
        matrix.postRotate(degrees, area.getCenterX(), area.getCenterY());
    }

    /**
     * Puts the view's matrix back to the centred fit of its area, keeping the rotation.
     */
    public final void fitArea() {
        // The fit is computed fresh from the area and the view, so earlier moves and zoom are
        // dropped. The stored rotation is applied again about the area centre, and refresh then
        // makes sure the turned view still covers the area.
        matrix.set(PuzzleGeometry.computeFitMatrix(area, view));
        if (rotation != 0) {
            rotate(rotation);
        }
        refresh();
    }

    /**
     * Scales the media up where it no longer covers its area, then moves it so it does; at once.
     */
    public final void refresh() {
        // Leaving early keeps the scale and offset work away from zero sizes.
        if (!hasSize()) {
            return;
        }
        fillScale();
        RectF rect = getMappedRect();
        matrix.postTranslate(offsetX(rect), offsetY(rect));
    }

    /**
     * Like refresh, but the move back into the area is animated on puzzleView.
     */
    public final void animateInBounds(PuzzleViewVideo puzzleView) {
        if (!hasSize()) {
            return;
        }
        fillScale();
        RectF rect = getMappedRect();
        float dx = offsetX(rect);
        float dy = offsetY(rect);
        // end() jumps any running animation to its last frame before its listeners are removed, so
        // a new return does not overlap the old one.
        animator.end();
        animator.removeAllUpdateListeners();
        // When already in bounds, there is no animation, only a redraw so that fillScale's change
        // shows.
        if (dx == 0.0f && dy == 0.0f) {
            puzzleView.invalidate();
            return;
        }
        // The snapshot is taken after fillScale and before start, so the animation starts from the
        // rescaled matrix.
        savedMatrix.set(matrix);
        animator.addUpdateListener(new PuzzleAnimationListener(this, dx, dy, puzzleView, 1));
        animator.setDuration(animationDuration);
        animator.start();
    }

    public final boolean contains(float x, float y) {
        return area.contains(x, y);
    }

    /**
     * Draws the view through matrix, clipped to the area.
     */
    public final void draw(Canvas canvas) {
        // save and restore bracket the clip and the concat so neither carries over to later draws
        // on the same canvas.
        canvas.save();
        canvas.clipPath(area.getClipPath());
        canvas.concat(matrix);
        view.draw(canvas);
        canvas.restore();
    }

    /**
     * The view's bounds mapped by matrix; the returned rectangle is reused by the next call.
     */
    public final RectF getMappedRect() {
        // Uses the measured size, the same size hasSize checks.
        mappedRect.set(0.0f, 0.0f, view.getMeasuredWidth(), view.getMeasuredHeight());
        matrix.mapRect(mappedRect);
        return mappedRect;
    }

    private boolean hasSize() {
        return view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0 && area.getRect().width() > 0.0f;
    }

    private void fillScale() {
        float minScale = PuzzleGeometry.computeFitScale(this);
        float scale = PuzzleUtils.getScaleFactor(matrix);
        // This only scales up; a zero scale is skipped. Worked example: scale 0.8 with minScale
        // 1.2 multiplies by 1.5.
        if (scale > 0.0f && scale < minScale) {
            matrix.postScale(minScale / scale, minScale / scale, area.getCenterX(), area.getCenterY());
        }
    }

    // The right edge wins over the left and the bottom over the top, as in PieceTransform.
    private float offsetX(RectF rect) {
        // Worked example: area right 500 and media right 480 give +20. Only when the right edge is
        // covered does a gap on the left count, shifting the media left by that gap.
        if (rect.right < area.getRightBound()) {
            return area.getRightBound() - rect.right;
        }
        return rect.left > area.getLeftBound() ? area.getLeftBound() - rect.left : 0.0f;
    }

    private float offsetY(RectF rect) {
        if (rect.bottom < area.getBottomBound()) {
            return area.getBottomBound() - rect.bottom;
        }
        return rect.top > area.getTopBound() ? area.getTopBound() - rect.top : 0.0f;
    }
}
