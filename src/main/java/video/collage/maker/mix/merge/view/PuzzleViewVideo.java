/*
 * Works like PuzzleView but with live views. pieces is a static list that every instance and
 * DragCallback share, and it follows areas index for index: setPuzzleLayout empties it,
 * addMediaView fills the next free area, and updateAreas insets the areas by piecePadding. A
 * gesture begins in startGesture, which saves the touched piece's matrix, and each move rebuilds
 * the matrix from that saved state. On release, a drag or pinch springs the piece back, while a
 * tap selects it and tells onPieceSelectedListener.
 */
package video.collage.maker.mix.merge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import puzzle.view.PreviewHolder;
import puzzle.view.PuzzleGeometry;
import puzzle.view.PuzzlePiece;
import puzzle.view.VideoPieceTransform;

/**
 * The collage editor: a layout whose areas each show one media view (a container holding a
 * VideoPlayer or a PuzzleImageView, kept attached elsewhere in the window). Each view is drawn
 * through its piece's matrix, clipped to the area; the view redraws every frame while it has
 * pieces so the videos move. With touch enabled one finger moves and two fingers zoom the media
 * in its area, and a tap selects the piece.
 */
public class PuzzleViewVideo extends View {
    /**
     * The pieces of the collage on screen, in area order; the export reads them.
     */
    public static final ArrayList<VideoPieceTransform> pieces = new ArrayList<>();

    public interface OnPieceSelectedListener {
        void onPieceSelected(VideoPieceTransform piece, int position);
    }

    public PreviewHolder puzzleLayout;
    public final ArrayList<PuzzlePiece> areas = new ArrayList<>();
    public final RectF bounds = new RectF();
    /**
     * The piece framed on screen; set by a tap and cleared by a new layout.
     */
    public VideoPieceTransform selectedPiece;
    /**
     * The piece under the current gesture; when it is null the press missed every area and the
     * gesture is only consumed.
     */
    public VideoPieceTransform touchedPiece;
    public OnPieceSelectedListener onPieceSelectedListener;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handleBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean needDrawLine;
    public boolean touchEnable = true;
    /**
     * Spring-back length in milliseconds, copied into each piece as it is added.
     */
    public int animateDuration = 300;
    public float piecePadding;
    /**
     * Passed as the third argument of PuzzlePiece.update for every area.
     */
    public float pieceRadian;
    public float downX;
    public float downY;
    /**
     * Finger distance when a pinch started; 0 means one-finger mode.
     */
    public float startDistance;
    /**
     * Stays false until the finger passes the touch slop or a second finger lands; a release while
     * it is still false is a tap.
     */
    public boolean moved;

    public PuzzleViewVideo(Context context) {
        this(context, null);
    }

    public PuzzleViewVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleViewVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No colours are set here, so the lines, frame and bars use Paint's default black until
        // the colour setters run.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4.0f);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(4.0f);
        handleBarPaint.setStyle(Paint.Style.STROKE);
        handleBarPaint.setStrokeCap(Paint.Cap.ROUND);
        handleBarPaint.setStrokeWidth(12.0f);
    }

    /**
     * Shows layout with no media; the pieces of the previous layout are dropped, so the media
     * views are added again with addMediaView.
     */
    public void setPuzzleLayout(PreviewHolder layout) {
        puzzleLayout = layout;
        pieces.clear();
        areas.clear();
        selectedPiece = null;
        // Selection and touch are cleared too, as they point into the dropped pieces.
        touchedPiece = null;
        if (layout != null) {
            for (RectF cell : layout.getCells()) {
                areas.add(new PuzzlePiece(cell));
            }
        }
        updateAreas();
        invalidate();
    }

    /**
     * Puts view in the first area that has no media, centred and scaled to cover it. Once every
     * area has one, further views are ignored. One view may fill several areas.
     */
    public void addMediaView(View view) {
        if (pieces.size() >= areas.size()) {
            return;
        }
        // A view with no size yet is given one first, so the piece has dimensions to fit.
        measureIfNeeded(view);
        VideoPieceTransform piece = new VideoPieceTransform(view, areas.get(pieces.size()), new android.graphics.Matrix());
        piece.animationDuration = animateDuration;
        // With no bounds there is nothing to fit to; onSizeChanged fits every piece once the view
        // has a size.
        if (bounds.width() > 0.0f && bounds.height() > 0.0f) {
            piece.fitArea();
        }
        pieces.add(piece);
        invalidate();
    }

    public List<VideoPieceTransform> getPuzzlePieces() {
        return pieces;
    }

    public void setOnPiecevideoSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    /**
     * Space between the areas and round the edge, in pixels on each side of an area.
     */
    public void setPiecePadding(float padding) {
        piecePadding = padding;
        updateAreas();
        for (VideoPieceTransform piece : pieces) {
            // The areas moved with the new padding, so each piece refreshes against its area.
            piece.refresh();
        }
        invalidate();
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        updateAreas();
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
        // One size serves the dividing lines and the selection frame; the handle bars keep their
        // 12px.
        selectedPaint.setStrokeWidth(size);
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setHandleBarColor(int color) {
        handleBarPaint.setColor(color);
        invalidate();
    }

    public void setAnimateDuration(int duration) {
        animateDuration = duration;
        // Pieces already added take the new duration too.
        for (VideoPieceTransform piece : pieces) {
            piece.animationDuration = duration;
        }
    }

    /**
     * The colour set with setBackgroundColor (or a colour background), 0 for any other background.
     */
    public int getBackgroundColor() {
        Drawable background = getBackground();
        // Image or gradient backgrounds give 0, the same value as a transparent colour, so a
        // caller cannot tell the two apart.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Areas come first because fitArea reads each area's new rectangle.
        updateAreas();
        for (VideoPieceTransform piece : pieces) {
            piece.fitArea();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (VideoPieceTransform piece : pieces) {
            piece.draw(canvas);
        }
        if (needDrawLine) {
            for (PuzzlePiece area : areas) {
                PuzzleView.drawInnerEdges(canvas, area.frame, bounds, linePaint);
            }
        }
        // The contains check skips a selection left over after the shared list was cleared or
        // changed elsewhere.
        if (touchEnable && selectedPiece != null && pieces.contains(selectedPiece)) {
            RectF rect = selectedPiece.area.getRect();
            canvas.drawRect(rect, selectedPaint);
            // Each bar is a quarter of the shorter side, centred on its edge: a 400x300 area gets
            // 75px bars, 37.5px each way from the centre.
            float bar = Math.min(rect.width(), rect.height()) / 8.0f;
            canvas.drawLine(rect.centerX() - bar, rect.top, rect.centerX() + bar, rect.top, handleBarPaint);
            canvas.drawLine(rect.centerX() - bar, rect.bottom, rect.centerX() + bar, rect.bottom, handleBarPaint);
            canvas.drawLine(rect.left, rect.centerY() - bar, rect.left, rect.centerY() + bar, handleBarPaint);
            canvas.drawLine(rect.right, rect.centerY() - bar, rect.right, rect.centerY() + bar, handleBarPaint);
        }
        // The media views draw new video frames only when asked, so keep drawing while shown.
        if (!pieces.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedPiece = findPiece(event.getX(), event.getY());
                moved = false;
                // A new gesture starts in one-finger mode and is not yet counted as a drag.
                startDistance = 0.0f;
                startGesture(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch. It is centred on the midpoint of the two
                // fingers and starts from the piece's current matrix; moved is set so lifting the
                // fingers afterwards never selects.
                if (touchedPiece != null && event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startGesture((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedPiece == null) {
                    break;
                }
                // Example: fingers 200px apart when the pinch started and 300px apart now give
                // scale 1.5 about the starting midpoint, applied to the saved matrix so scales do
                // not compound.
                if (startDistance > 0.0f && event.getPointerCount() >= 2) {
                    float scale = distance(event) / startDistance;
                    touchedPiece.matrix.set(touchedPiece.savedMatrix);
                    touchedPiece.matrix.postScale(scale, scale, downX, downY);
                } else {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    // Below the touch slop a small wobble of the finger is not a drag, so a tap
                    // still selects.
                    if (!moved && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        break;
                    }
                    moved = true;
                    touchedPiece.matrix.set(touchedPiece.savedMatrix);
                    // translate applies the whole offset since the press to the saved matrix.
                    touchedPiece.translate(dx, dy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on moving the piece from where it is now.
                if (touchedPiece != null) {
                    // Lifting pointer 0 leaves pointer 1, and lifting any other pointer leaves
                    // pointer 0; the gesture starts again there so the piece does not jump.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    startDistance = 0.0f;
                    startGesture(event.getX(remaining), event.getY(remaining));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedPiece != null) {
                    if (moved) {
                        touchedPiece.animateInBounds(this);
                    } else {
                        selectedPiece = touchedPiece;
                        if (onPieceSelectedListener != null) {
                            // The listener gets the piece and its index in pieces, which is also
                            // its area index.
                            onPieceSelectedListener.onPieceSelected(selectedPiece, pieces.indexOf(selectedPiece));
                        }
                        invalidate();
                    }
                    touchedPiece = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchedPiece != null) {
                    // A cancelled gesture springs back but never selects.
                    touchedPiece.animateInBounds(this);
                    touchedPiece = null;
                }
                break;
            default:
                break;
        }
        return true;
    }

    // The collage fills the view inside its padding; each area is inset by the piece padding.
    public final void updateAreas() {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (PuzzlePiece area : areas) {
            area.update(bounds, piecePadding, pieceRadian);
        }
    }

    private VideoPieceTransform findPiece(float x, float y) {
        for (VideoPieceTransform piece : pieces) {
            // The first match wins, whereas PuzzleView keeps the last.
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    private void startGesture(float x, float y) {
        downX = x;
        downY = y;
        if (touchedPiece != null) {
            // Any running spring-back is ended first, so the saved matrix is the piece's settled
            // position and not a mid-animation frame.
            touchedPiece.animator.end();
            touchedPiece.savedMatrix.set(touchedPiece.matrix);
        }
    }

    private static float distance(MotionEvent event) {
        // Uses pointers 0 and 1 only, so further fingers do not change the pinch.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    // A media view that its window has not laid out yet gets the size of its layout params.
    private static void measureIfNeeded(View view) {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so they fall back to 1px, as missing params
        // do.
        int width = params != null && params.width > 0 ? params.width : 1;
        int height = params != null && params.height > 0 ? params.height : 1;
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The view keeps its current left and top and only gets the new size.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }
}
