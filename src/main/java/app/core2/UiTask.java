/*
 * Shows a short "video not found" toast. run() takes the VideoListActivity from the value of the
 * ResourceHolder passed as owner and uses it as the toast's context.
 */
package app.core2;

import android.widget.Toast;

import app.lottie.ResourceHolder;
import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.VideoListActivity;

/**
 * A step run on the UI thread; kind picks it. Kind 7: the video picked in VideoListActivity has no
 * readable frame (ResourceHolder.onVideoPicked), so the user is told and stays on the list.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public UiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // owner must be a ResourceHolder whose value is a VideoListActivity; any other object
        // throws ClassCastException before the toast is made.
        VideoListActivity videoListActivity = (VideoListActivity) ((ResourceHolder) this.owner).value;
        Toast.makeText(videoListActivity, R.string.video_not_found, Toast.LENGTH_SHORT).show();
    }
}
