/*
 * Adds one draw listener to each activity's decor view until the attached flag is set. The
 * weak-keyed set records activities already handled, so repeat calls for them do nothing, and
 * activities that are garbage-collected drop out.
 */
package app.connectivity;

import android.view.View;
import android.view.ViewTreeObserver;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class DrawListenerAttacher implements DrawWatcher {
    /**
     * Volatile, so a value written on another thread is seen by attach.
     */
    public volatile boolean attached;
    public final Set attachedWindows = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void attach(Activity activity) {
        if (attached) {
            return;
        } else {
            if (!attachedWindows.add(activity)) {
                return;
            } else {
                View root = activity.getWindow().getDecorView();
                ViewTreeObserver observer = root.getViewTreeObserver();
                ViewTreeObserver.OnDrawListener listener = new ViewDrawListenerTask(this, root);
                observer.addOnDrawListener(listener);
            }
        }
    }
}
