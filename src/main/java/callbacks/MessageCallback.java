/*
 * Handles the Back message for the image tab. When the album grid is showing, it swaps back to the
 * album list with the exit animation; otherwise it finishes the host activity.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.media.VideoGridFragment;

/**
 * Handler callback chosen by kind. Kind 1 is the image tab (target is the VideoGridFragment):
 * message 101 is Back; an open album goes back to the album list, else the picker closes.
 */
public final class MessageCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public MessageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 1:
            default:
                // Any other message returns false, so the Handler's own handleMessage still
                // receives it.
                if (message.what != 101) {
                    return false;
                }
                VideoGridFragment fragment = (VideoGridFragment) this.target;
                // A null binding, because the view was never created or was destroyed, falls
                // through to finishing the activity.
                if (fragment.binding != null && fragment.binding.gridView.getVisibility() == View.VISIBLE) {
                    fragment.binding.gridView.setVisibility(View.GONE);
                    fragment.binding.listView.setVisibility(View.VISIBLE);
                    if (fragment.exitAnimation != null) {
                        fragment.binding.listView.startAnimation(fragment.exitAnimation);
                    }
                } else if (fragment.hostActivity != null) {
                    fragment.hostActivity.finish();
                }
                // The message counts as consumed in both branches.
                return true;
        }
    }
}
