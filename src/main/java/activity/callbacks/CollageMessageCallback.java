/*
 * Handles Handler messages for a CollageActivity, with the type given at construction picking one
 * of two behaviours. Type 0 finishes the activity on message 1000. Any other type hides the
 * placeholder view on CollageActivity.REQUEST_CODE.
 */
package activity.callbacks;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import video.collage.maker.mix.merge.activity.CollageActivity;

public final class CollageMessageCallback implements Handler.Callback {
    public final int type;
    public final CollageActivity activity;

    public CollageMessageCallback(CollageActivity collageActivity, int i) {
        this.type = i;
        this.activity = collageActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        CollageActivity collageActivity = this.activity;
        // Type 0 returns true for every message. Other types return false, so the Handler still
        // goes on to its own handleMessage.
        switch (this.type) {
            case 0:
                ArrayList arrayList = CollageActivity.thumbnails;
                collageActivity.getClass();
                if (message.what != 1000) {
                    return true;
                }
                collageActivity.finish();
                return true;
            default:
                ArrayList arrayList2 = CollageActivity.thumbnails;
                collageActivity.getClass();
                if (message.what != CollageActivity.REQUEST_CODE) {
                    return false;
                }
                // Visibility 8 is View.GONE, so the placeholder stops taking layout space.
                collageActivity.binding.placeholderView.setVisibility(8);
                return false;
        }
    }
}
