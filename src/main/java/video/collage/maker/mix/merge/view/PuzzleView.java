/*
 * Keeps two lists that share indexes. areas holds one PuzzlePiece per layout cell, laid out inside
 * bounds by updateAreas; pieces holds one PieceTransform per added bitmap, and its size is also
 * the index of the next free area. A size change re-lays the areas and refits every bitmap. A drag
 * changes only the touched piece's matrix, and every move starts again from the matrix saved at
 * the press.
 */
package video.collage.maker.mix.merge.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import puzzle.view.PieceTransform;
import puzzle.view.PreviewHolder;
import puzzle.view.PuzzlePiece;

/**
 * Draws a collage layout with one bitmap per area (addBitmap fills the areas in order), centre
 * cropped, and the dividing lines. With touch enabled a bitmap can be dragged inside its area and
 * springs back to cover it; with touch off, taps reach the view's own click listener.
 */
public class PuzzleView extends View {
    public PreviewHolder puzzleLayout;
    public final ArrayList<PuzzlePiece> areas = new ArrayList<>();
    /**
     * Index i of pieces always belongs to areas.get(i), because addBitmap takes the area at
     * pieces.size() and setPuzzleLayout clears both lists.
     */
    public final ArrayList<PieceTransform> pieces = new ArrayList<>();
    /**
     * The view rectangle inside its padding, set by updateAreas; it is used for the outer line and
     * to tell inner edges from outer ones.
     */
    public final RectF bounds = new RectF();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean needDrawLine;
    public boolean needDrawOuterLine;
    public boolean touchEnable = true;
    /**
     * The piece under the current finger, or null when the press missed every area.
     */
    public PieceTransform touchedPiece;
    public float downX;
    public float downY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(4.0f);
    }

    /**
     * Shows layout with no bitmaps; the bitmaps of the previous layout are dropped.
     */
    public void setPuzzleLayout(PreviewHolder layout) {
        puzzleLayout = layout;
        // Pieces go with the areas, since each one points at an area of the old layout.
        pieces.clear();
        areas.clear();
        // With a null layout there are no areas, so addBitmap ignores every bitmap until a layout
        // is set.
        if (layout != null) {
            for (RectF cell : layout.getCells()) {
                areas.add(new PuzzlePiece(cell));
            }
        }
        updateAreas();
        invalidate();
    }

    /**
     * Puts bitmap in the first area that has none; once every area has one, further bitmaps are
     * ignored.
     */
    public void addBitmap(Bitmap bitmap) {
        if (pieces.size() >= areas.size()) {
            return;
        }
        PieceTransform piece = new PieceTransform(new BitmapDrawable(getResources(), bitmap), areas.get(pieces.size()), new Matrix());
        // Fitted before it is drawn; if the view has no size yet, onSizeChanged fits it again
        // later.
        fit(piece);
        pieces.add(piece);
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Areas come first because fit reads each area's new rectangle; fit also resets the
        // matrix, so any leftover drag offset is dropped.
        updateAreas();
        for (PieceTransform piece : pieces) {
            fit(piece);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PieceTransform piece : pieces) {
            // Bitmaps are painted first so the lines land on top of them.
            piece.draw(canvas, 255, true, true);
        }
        if (needDrawLine) {
            for (PuzzlePiece area : areas) {
                // Each area draws its own inner sides, so an edge shared by two areas is drawn
                // twice in the same place.
                drawInnerEdges(canvas, area.frame, bounds, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(bounds, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            // With touch off the View default runs, and that is what delivers taps to a click
            // listener.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedPiece = null;
                // There is no break, so when areas overlap the last matching piece wins; it is
                // also the one drawn last, on top.
                for (PieceTransform piece : pieces) {
                    if (piece.piece.getRect().contains(event.getX(), event.getY())) {
                        touchedPiece = piece;
                    }
                }
                if (touchedPiece != null) {
                    // Ending a spring-back that is still running puts the matrix at its end state
                    // before it is saved.
                    touchedPiece.animator.end();
                    touchedPiece.saveMatrix();
                }
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedPiece != null) {
                    // Each move starts again from the saved matrix and applies the whole offset
                    // since the press, so small steps do not add up rounding errors.
                    touchedPiece.matrix.set(touchedPiece.savedMatrix);
                    touchedPiece.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedPiece != null) {
                    touchedPiece.animateInBounds(this);
                    touchedPiece = null;
                }
                break;
            default:
                break;
        }
        // Always true, so the view keeps getting the gesture even when the press missed every
        // piece.
        return true;
    }

    // The collage fills the view inside its padding.
    public final void updateAreas() {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (PuzzlePiece area : areas) {
            // Padding and the third argument are 0, so the areas here touch each other and the
            // edge.
            area.update(bounds, 0.0f, 0.0f);
        }
    }

    // Centre crop: the smallest scale at which the drawable covers its area.
    public static void fit(PieceTransform piece) {
        Matrix matrix = piece.matrix;
        matrix.reset();
        float width = piece.bounds.width();
        float height = piece.bounds.height();
        RectF rect = piece.piece.getRect();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: a 1920x1080 bitmap in a 500x500 area gets scale = max(0.26, 0.463) = 0.463,
        // which makes it 889x500; the translate centres it, so about 194px is cut off each side.
        float scale = Math.max(rect.width() / width, rect.height() / height);
        matrix.setScale(scale, scale);
        matrix.postTranslate(rect.centerX() - width * scale / 2.0f, rect.centerY() - height * scale / 2.0f);
    }

    /**
     * Draws the sides of frame that lie inside bounds, that is the dividing lines around one area.
     */
    public static void drawInnerEdges(Canvas canvas, RectF frame, RectF bounds, Paint paint) {
        float epsilon = 0.5f;
        // The 0.5 margin stops an edge that lies on the collage border, give or take float
        // rounding, from being drawn as a divider: frame.left 0.3 with bounds.left 0 is skipped.
        if (frame.left > bounds.left + epsilon) {
            canvas.drawLine(frame.left, frame.top, frame.left, frame.bottom, paint);
        }
        if (frame.top > bounds.top + epsilon) {
            canvas.drawLine(frame.left, frame.top, frame.right, frame.top, paint);
        }
        if (frame.right < bounds.right - epsilon) {
            canvas.drawLine(frame.right, frame.top, frame.right, frame.bottom, paint);
        }
        if (frame.bottom < bounds.bottom - epsilon) {
            canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, paint);
        }
    }
}
