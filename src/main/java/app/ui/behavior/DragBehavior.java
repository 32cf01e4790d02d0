/*
 * CoordinatorLayout behavior that follows vertical drags of a child through one active pointer.
 * While isDragging is set, onInterceptTouchEvent claims a move once the pointer travels more than
 * touchSlop pixels from lastMotionY. onTouchEvent records the pointer's Y and hands the active
 * pointer over when one finger lifts. On cancel it clears the drag state and releases the
 * VelocityTracker. Both methods feed events to the tracker whenever one exists.
 */
package app.ui.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {

    // Dragging state.
    public boolean isDragging;

    // Dragging sensitivity.
    public int touchSlop;

    // ID of the active pointer.
    public int activePointerId;

    // Y position of the active pointer.
    public int lastMotionY;

    // Tracks the velocity of touch events.
    public VelocityTracker velocityTracker;

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // Resolved from ViewConfiguration only while it holds a negative value; the result is the
        // density-scaled slop in pixels.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // A value of -1 marks that no pointer is being tracked.
                    if (activePointerId == -1)
                        return false;
                    int activePointerIndex = motionEvent.findPointerIndex(activePointerId);
                    // findPointerIndex returns -1 when the tracked pointer is not part of this
                    // event.
                    if (activePointerIndex == -1) {
                        return false;
                    }
                    int y = (int) motionEvent.getY(activePointerIndex);
                    int yDiff = Math.abs(y - lastMotionY);
                    // With lastMotionY 100 and touchSlop 8, y 109 gives a difference of 9, so the
                    // event is claimed and 109 becomes the new reference. y 105 gives 5 and is not
                    // claimed.
                    if (yDiff > touchSlop) {
                        lastMotionY = y;
                        return true;
                    }
                }
            }
            case MotionEvent.ACTION_DOWN -> {
                activePointerId = -1;
                motionEvent.getX();
                motionEvent.getY();
                throw new ClassCastException();
            }
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(activePointerId);
                    view.getClass();
                    throw new ClassCastException();
                } //$FALL-THROUGH$
            // Reached on cancel, or on up when no tracker exists: clear the drag and the pointer,
            // then recycle the tracker and null it so it is never reused.
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                } break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = motionEvent.findPointerIndex(activePointerId);
                if (activePointerIndex != -1) {
                    lastMotionY = (int) motionEvent.getY(activePointerIndex);
                    view.getClass();
                    throw new ClassCastException();
                } else {
                    return false;
                }
            case MotionEvent.ACTION_POINTER_UP:
                // Picks the other of the first two pointers: if index 0 lifted, index 1 takes
                // over, otherwise index 0 does.
                int pointerIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                activePointerId = motionEvent.getPointerId(pointerIndex);
                // Adding 0.5 before truncating rounds to the nearest pixel, so 10.6 becomes 11.
                lastMotionY = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // The event counts as consumed only while a drag is in progress.
        return isDragging;
    }
}
