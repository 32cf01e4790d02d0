/*
 * One-shot draw listener whose work is posted to the main looper rather than done inside onDraw. A
 * ViewTreeObserver does not allow removing a draw listener while it is dispatching onDraw.
 */
package app.connectivity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Draw listener of DrawListenerAttacher: at the first frame of the window it marks the first
 * frame as drawn, removes itself and forgets the waiting windows.
 */
public final class ViewDrawListenerTask implements ViewTreeObserver.OnDrawListener {
    public final DrawListenerAttacher attacher;
    public final View root;

    public ViewDrawListenerTask(DrawListenerAttacher attacher, View root) {
        this.attacher = attacher;
        this.root = root;
    }

    @Override
    public void onDraw() {
        // Several frames may draw before the posted task runs, so more than one task can be
        // queued. The repeats only set the same flag and clear the list again.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.attacher.attached = true;
            this.root.getViewTreeObserver().removeOnDrawListener(this);
            this.attacher.attachedWindows.clear();
        });
    }
}
