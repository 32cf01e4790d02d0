/*
 * Pairs a fixed layout cell with rectangles that update recomputes. update must run before the
 * getters mean anything; until then frame, rect and clipPath are empty. Every getter reads rect,
 * the padded area, not frame.
 */
package puzzle.view;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * One area of a collage as a view shows it: a layout cell mapped to the view's pixels. frame is the
 * cell's own rectangle (where the dividing lines run), rect the part a picture fills after the
 * piece padding is taken off each side.
 */
public final class PuzzlePiece {
    public final RectF cell;
    public final RectF frame = new RectF();
    public final RectF rect = new RectF();
    public final Path clipPath = new Path();

    public PuzzlePiece(RectF cell) {
        this.cell = cell;
    }

    /**
     * Maps the cell into bounds, takes padding off each side and rounds the clip corners by radius.
     */
    public final void update(RectF bounds, float padding, float radius) {
        // Worked example: bounds 0,0 to 1000,800 and cell 0.5,0,1,0.5 give frame 500,0 to
        // 1000,400. Padding 10 then gives rect 510,10 to 990,390.
        frame.set(bounds.left + bounds.width() * cell.left, bounds.top + bounds.height() * cell.top,
                bounds.left + bounds.width() * cell.right, bounds.top + bounds.height() * cell.bottom);
        rect.set(frame.left + padding, frame.top + padding, frame.right - padding, frame.bottom - padding);
        // Padding wider than half the frame would flip the rect, so it collapses to a zero-width
        // line at the frame's centre instead.
        if (rect.right < rect.left) {
            rect.left = rect.right = frame.centerX();
        }
        if (rect.bottom < rect.top) {
            rect.top = rect.bottom = frame.centerY();
        }
        // The path is reset first so repeated updates do not stack shapes on top of old ones.
        clipPath.reset();
        // A radius of 0 or less gives plain square corners.
        if (radius > 0.0f) {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        } else {
            clipPath.addRect(rect, Path.Direction.CW);
        }
    }

    public final RectF getRect() {
        return rect;
    }

    public final float getX() {
        return rect.left;
    }

    public final float getY() {
        return rect.top;
    }

    public final float getCenterX() {
        return rect.centerX();
    }

    public final float getCenterY() {
        return rect.centerY();
    }

    public final float getLeftBound() {
        return rect.left;
    }

    public final float getTopBound() {
        return rect.top;
    }

    public final float getRightBound() {
        return rect.right;
    }

    public final float getBottomBound() {
        return rect.bottom;
    }

    public final Path getClipPath() {
        return clipPath;
    }

    /**
     * RectF.contains takes left and top as inside and right and bottom as outside. It tests the
     * padded rect, so a touch on the padding hits no piece.
     */
    public final boolean contains(float x, float y) {
        return rect.contains(x, y);
    }
}
