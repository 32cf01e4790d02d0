/*
 * Holds a bitmap drawable placed inside a puzzle piece by a matrix, then draws it and pulls it
 * back into place. getMappedRect maps the drawable's intrinsic bounds through matrix into the
 * shared tempRect, and isFilled compares that rect with the piece's four bounds. animateInBounds
 * and animateToCenter copy matrix into savedMatrix first. They then restart the single animator
 * with a listener built from the offsets they computed, and that listener rebuilds matrix from
 * savedMatrix on each frame. draw paints either through a saved layer with SRC_IN masking or by
 * clipping the canvas directly.
 */
package puzzle.view;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.DecelerateInterpolator;

import video.collage.maker.mix.merge.view.PuzzleView;

public final class PieceTransform {
    /**
     * Duration in milliseconds for animations that are not immediate; both animate methods read it
     * when they start.
     */
    public int animationDuration = 300;
    /**
     * Each transform has one animator running from 0 to 1 with deceleration. Every new animation
     * ends the running one and replaces its listeners.
     */
    public final ValueAnimator animator;
    public final PointF center;
    public BitmapDrawable drawable;
    public Rect bounds;
    public float offsetX;
    public float offsetY;
    public PuzzlePiece piece;
    public final Matrix matrix;
    public final Matrix savedMatrix;
    /**
     * getMappedRect reuses this rect for its result, so a rect it returned is overwritten by its
     * next call.
     */
    public final RectF tempRect;
    public final Matrix tempMatrix;
    /**
     * SRC_IN keeps bitmap pixels only where the clip path was already drawn in the layer.
     */
    public static final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public PieceTransform(BitmapDrawable bitmapDrawable, PuzzlePiece puzzlePiece, Matrix matrix) {
        this.drawable = bitmapDrawable;
        this.piece = puzzlePiece;
        // The matrix passed in is stored as the same object, so the caller sees every change made
        // here.
        this.matrix = matrix;
        this.savedMatrix = new Matrix();
        // bounds spans the drawable's intrinsic size from the origin; getMappedRect and the direct
        // drawing path both rely on it.
        this.bounds = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.drawable.getIntrinsicWidth();
        this.drawable.getIntrinsicWidth();
        this.drawable.getIntrinsicHeight();
        this.drawable.getIntrinsicHeight();
        this.tempRect = new RectF();
        new PointF(puzzlePiece.getCenterX(), puzzlePiece.getCenterY());
        this.center = new PointF();
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.tempMatrix = new Matrix();
    }

    // True when the transformed image covers the whole piece.
    public final boolean isFilled() {
        RectF mappedRect = getMappedRect();
        // Each test is a strict comparison, so edges that touch still count as filled; for
        // example, a mapped left of 0 against a piece left of 0 passes.
        return !(mappedRect.left > this.piece.getLeftBound()) && !(mappedRect.top > this.piece.getTopBound()) && !(mappedRect.right < this.piece.getRightBound()) && !(mappedRect.bottom < this.piece.getBottomBound());
    }

    public final void animateInBounds(PuzzleView puzzleView) {
        if (isFilled()) {
            return;
        }
        saveMatrix();
        RectF mappedRect = getMappedRect();
        // Each offset moves an image edge back to the piece edge. Example: with a mapped rect from
        // 10 to 110 and a piece from 0 to 100, the left gap gives -10, the right side is not
        // short, so dx stays -10. If both sides are short, the right correction wins.
        float leftBound = mappedRect.left > this.piece.getLeftBound() ? this.piece.getLeftBound() - mappedRect.left : 0.0f;
        float topBound = mappedRect.top > this.piece.getTopBound() ? this.piece.getTopBound() - mappedRect.top : 0.0f;
        float dx = leftBound;
        if (mappedRect.right < this.piece.getRightBound()) {
            dx = this.piece.getRightBound() - mappedRect.right;
        }
        // When the bottom is not short, dy falls back to the top correction worked out above,
        // which is 0 if the top is not too low either.
        float bottomBound = mappedRect.bottom < this.piece.getBottomBound() ? this.piece.getBottomBound() - mappedRect.bottom : topBound;
        // With no view there is nothing to invalidate, so the translation is applied at once with
        // no animation.
        if (puzzleView == null) {
            this.matrix.postTranslate(dx, bottomBound);
            return;
        }
        ValueAnimator valueAnimator = this.animator;
        // Ending the previous run jumps it to its last frame before its listener is removed, so it
        // never stops halfway.
        valueAnimator.end();
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.addUpdateListener(new PuzzleAnimationListener(this, dx, bottomBound, puzzleView, 0));
        valueAnimator.setDuration((long) this.animationDuration);
        valueAnimator.start();
    }

    public final void draw(Canvas canvas, int alpha, boolean clip, boolean clipDirectly) {
        Matrix matrix = this.matrix;
        if (!clipDirectly) {
            // The layer keeps the clip-path mask apart, so SRC_IN only affects pixels drawn into
            // this layer; restoreToCount then blends the result back.
            int saveLayer = canvas.saveLayer(null, null, 31);
            Bitmap bitmap = this.drawable.getBitmap();
            Paint paint = this.drawable.getPaint();
            // The path is drawn in opaque white with the given alpha, so the mask carries the same
            // opacity as the bitmap drawn over it.
            paint.setColor(-1);
            paint.setAlpha(alpha);
            if (clip) {
                canvas.drawPath(this.piece.getClipPath(), paint);
                paint.setXfermode(srcInMode);
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, matrix, paint);
            }
            // The xfermode is cleared because this paint belongs to the drawable and is used again
            // by later draws.
            paint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
            return;
        }
        // In the direct path the canvas is clipped to the piece and then concatenated with matrix,
        // so the drawable drawn at bounds lands where getMappedRect reports.
        canvas.save();
        if (clip) {
            canvas.clipPath(this.piece.getClipPath());
        }
        canvas.concat(matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.setAlpha(alpha);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    public final void saveMatrix() {
        this.savedMatrix.set(this.matrix);
    }

    /**
     * True when the current scale factor is at or above the minimum from PuzzleUtils.getMinScale.
     */
    public final boolean isAtMinScale() {
        return PuzzleUtils.getScaleFactor(this.matrix) >= PuzzleUtils.getMinScale(this);
    }

    public final void animateToCenter(PuzzleView puzzleView, boolean immediate) {
        if (isFilled()) {
            return;
        }
        saveMatrix();
        Matrix matrix = this.matrix;
        float scaleFactor = PuzzleUtils.getScaleFactor(matrix);
        float minScale = PuzzleUtils.getMinScale(this);
        PointF pointF = new PointF();
        // Called for its effect of filling tempRect, whose center is read next.
        getMappedRect();
        PointF center = this.center;
        RectF rectF = this.tempRect;
        center.x = rectF.centerX();
        center.y = rectF.centerY();
        pointF.set(center);
        this.tempMatrix.set(matrix);
        // Ratio taking the image to the minimum scale; for example, a current scale of 0.5 and a
        // minimum of 1.0 give 2.0, doubling the image around its current center.
        float scale = minScale / scaleFactor;
        this.tempMatrix.postScale(scale, scale, pointF.x, pointF.y);
        // The offsets are measured on tempMatrix, the scaled copy, so they describe where the
        // image will sit after scaling; matrix itself is left alone until the listener runs.
        RectF rectF2 = new RectF(this.bounds);
        this.tempMatrix.mapRect(rectF2);
        float leftBound = rectF2.left > this.piece.getLeftBound() ? this.piece.getLeftBound() - rectF2.left : 0.0f;
        float topBound = rectF2.top > this.piece.getTopBound() ? this.piece.getTopBound() - rectF2.top : 0.0f;
        float dx = leftBound;
        if (rectF2.right < this.piece.getRightBound()) {
            dx = this.piece.getRightBound() - rectF2.right;
        }
        float bottomBound = rectF2.bottom < this.piece.getBottomBound() ? this.piece.getBottomBound() - rectF2.bottom : topBound;
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.end();
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.addUpdateListener(new ScaleAnimationListener(this, scaleFactor, minScale, dx, bottomBound, pointF, puzzleView, 0));
        // When immediate is set, the duration is zero, so the change is not spread over time.
        if (immediate) {
            valueAnimator.setDuration(0L);
        } else {
            valueAnimator.setDuration((long) this.animationDuration);
        }
        valueAnimator.start();
    }

    /**
     * Resets bounds to the new drawable's size but leaves matrix as it is.
     */
    public final void setDrawable(BitmapDrawable bitmapDrawable) {
        this.drawable = bitmapDrawable;
        this.bounds = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.drawable.getIntrinsicWidth();
        this.drawable.getIntrinsicWidth();
        this.drawable.getIntrinsicHeight();
        this.drawable.getIntrinsicHeight();
    }

    public final RectF getMappedRect() {
        RectF rectF = this.tempRect;
        this.matrix.mapRect(rectF, new RectF(this.bounds));
        return rectF;
    }
}
