/*
 * Redirects touches that land outside a dialog's content area to the dialog itself as synthetic
 * events, and leaves touches inside the content to normal dispatch. The constructor captures the
 * bounds' left and top as an offset, plus the window touch slop. Each onTouch call rebuilds the
 * content rectangle from the current layout.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext())
                .getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Example: bounds left 20 and top 40, with content at 0,0 sized 300 by 500, give the
        // rectangle (20,40)-(320,540), so a touch at (10,100) falls outside. The touched view must
        // contain the content view; otherwise content is null and this line throws.
        int absoluteLeft = this.left + content.getLeft();
        int absoluteRight = content.getWidth() + absoluteLeft;
        int absoluteTop = this.top + content.getTop();
        int absoluteBottom = content.getHeight() + absoluteTop;

        if (new RectF(absoluteLeft, absoluteTop, absoluteRight, absoluteBottom)
                .contains(event.getX(), event.getY())) {
            return false;
        }

        // Touch landed outside the content: hand it to the dialog as an outside touch
        MotionEvent clone = MotionEvent.obtain(event);

        if (event.getAction() == 1) {
            clone.setAction(4);
        }

        // Below SDK 28 the clone becomes action 0, placed slop plus one pixel beyond the top-left
        // corner, so the dialog's own bounds test treats it as outside whatever the original
        // action was.
        if (Build.VERSION.SDK_INT < 28) {
            clone.setAction(0);
            int offset = -touchSlop - 1;
            clone.setLocation(offset, offset);
        }

        view.performClick();

        return dialog.onTouchEvent(clone);
    }
}
