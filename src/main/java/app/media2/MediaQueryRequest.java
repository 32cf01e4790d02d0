/*
 * Forwards each value a LiveData emits to the callback of the MediaSaver passed as target. With no
 * callback set, the value is dropped.
 */
package app.media2;

import androidx.lifecycle.Observer;

/**
 * Observer of a LiveData, chosen by kind. Kind 3 belongs to a MediaSaver: each PendingMedia the
 * saver's insert task posts goes to the saver's callback.
 */
public final class MediaQueryRequest implements Observer {
    public final Object target;
    public final int kind;

    public MediaQueryRequest(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
            default:
                // The callback is read on every change, so a callback set or cleared on the saver
                // takes effect from the next value.
                SaveCallback callback = ((MediaSaver) target).callback;
                if (callback != null) {
                    callback.onSaved((PendingMedia) value);
                }
                return;
        }
    }
}
