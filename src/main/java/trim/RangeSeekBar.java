/*
 * Turns horizontal touches into a pair of millisecond values. valueToX and xToValue map linearly
 * between the time range and the view width less TrimConfig.rangePadding on each side. onDraw
 * paints the shade, frame and handles at the mapped positions, and onTouchEvent picks the nearer
 * handle, moves it through moveHandle and reports through notifyListener. The setters only clamp
 * to the absolute range and, unlike a drag, do not keep the minShootTime gap.
 */
package trim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bar over the thumbnail strip with two handles that select a range between absoluteMin and
 * absoluteMax (milliseconds). The handles never come closer than the minimum length
 * (setMinShootTime). The listener hears of every change while dragging when notifyWhileDragging is
 * set, else only when the handle is released.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        /**
         * action is the MotionEvent action; isMin tells whether the left handle moved.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin);
    }

    public final long absoluteMin;
    public final long absoluteMax;
    public long selectedMin;
    public long selectedMax;
    /**
     * Smallest gap between the handles while dragging, in milliseconds; 1000 by default.
     */
    public long minShootTime = 1000L;
    public boolean notifyWhileDragging = false;
    public OnRangeSeekBarChangeListener listener;

    private final float handleWidth;
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** 0 none, 1 left handle, 2 right handle. */
    private int pressedHandle = 0;

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
        // 12dp in pixels; it also sets the default height and how close a press must land to a
        // handle.
        this.handleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        handlePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics()));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSelectedMinValue(long value) {
        this.selectedMin = clamp(value);
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        this.selectedMax = clamp(value);
        invalidate();
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private long clamp(long value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    private float left() {
        return TrimConfig.rangePadding;
    }

    private float usableWidth() {
        // At least 1, so the mappings never divide by zero before layout or on a very narrow view.
        return Math.max(1f, getWidth() - 2f * TrimConfig.rangePadding);
    }

    private float valueToX(long value) {
        // An empty time range puts both handles at the left edge instead of dividing by zero.
        if (absoluteMax == absoluteMin) {
            return left();
        }
        // Example: a range of 0 to 10000 ms on a 1000px view with 16px padding gives a usable
        // width of 968, so 5000 ms lands at 16 + 484 = 500.
        return left() + usableWidth() * (value - absoluteMin) / (float) (absoluteMax - absoluteMin);
    }

    private long xToValue(float x) {
        float fraction = (x - left()) / usableWidth();
        // A touch outside the usable width pins to absoluteMin or absoluteMax.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return absoluteMin + Math.round(fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no height from the parent, the bar is four handle widths tall.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(handleWidth * 4) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        float height = getHeight();
        // Outside the selection the strip is shaded.
        canvas.drawRect(0, 0, minX, height, shadePaint);
        canvas.drawRect(maxX, 0, getWidth(), height, shadePaint);
        // The frame is inset by half the stroke at top and bottom so the whole stroke stays inside
        // the view.
        rect.set(minX, framePaint.getStrokeWidth() / 2, maxX, height - framePaint.getStrokeWidth() / 2);
        canvas.drawRect(rect, framePaint);
        // The handles sit outside the selection, one on each edge.
        rect.set(minX - handleWidth, 0, minX, height);
        canvas.drawRoundRect(rect, handleWidth / 3, handleWidth / 3, handlePaint);
        rect.set(maxX, 0, maxX + handleWidth, height);
        canvas.drawRoundRect(rect, handleWidth / 3, handleWidth / 3, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handles are drawn outside the selection, so their centres sit half a handle
                // width left of the min position and right of the max position; distances are
                // measured to those centres.
                float toMin = Math.abs(x - (valueToX(selectedMin) - handleWidth / 2));
                float toMax = Math.abs(x - (valueToX(selectedMax) + handleWidth / 2));
                // A press more than two handle widths from both centres is not taken, so the event
                // goes on to other views.
                if (Math.min(toMin, toMax) > handleWidth * 2) {
                    return false;
                }
                // A tie goes to the left handle, which matters when both handles meet.
                pressedHandle = toMin <= toMax ? 1 : 2;
                setPressed(true);
                if (getParent() != null) {
                    // Stops any parent from intercepting the rest of the gesture, so a scrolling
                    // container cannot take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                notifyListener(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedHandle == 0) {
                    return false;
                }
                moveHandle(x);
                if (notifyWhileDragging) {
                    notifyListener(MotionEvent.ACTION_MOVE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedHandle == 0) {
                    return false;
                }
                // Cancel is handled like a release at the last x and is reported as ACTION_UP.
                moveHandle(x);
                // The listener is told before pressedHandle is cleared, because isMin is read from
                // it.
                notifyListener(MotionEvent.ACTION_UP);
                pressedHandle = 0;
                setPressed(false);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only while a handle is held.
                return pressedHandle != 0;
        }
    }

    /** Moves the pressed handle to x, keeping the range at least minShootTime long. */
    private void moveHandle(float x) {
        long value = xToValue(x);
        if (pressedHandle == 1) {
            // Example: with selectedMax 5000 and minShootTime 1000, a finger at 4500 ms gives
            // min(4500, 4000) = 4000, so the left handle stops 1000 ms short of the right one.
            selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minShootTime));
        } else if (pressedHandle == 2) {
            // Mirror of the left handle: the right handle stays at least minShootTime after
            // selectedMin and never goes past absoluteMax.
            selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minShootTime));
        }
        invalidate();
    }

    private void notifyListener(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action, pressedHandle == 1);
        }
    }
}
