/*
 * Handler callback that reads AudioListActivity.selectedIndex and the message code, then returns
 * true, which marks every message handled with no further action.
 */
package activity.callbacks;

import android.os.Handler;
import android.os.Message;

import video.collage.maker.mix.merge.activity.AudioListActivity;

public final class NoOpMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int selectedIndex = AudioListActivity.selectedIndex;
        int i = message.what;
        return true;
    }
}
