/*
 * Receives a loaded video list for VideoListActivity, stores it, clears the loading flag and posts
 * the display step to the main thread.
 */
package callbacks;

import java.util.ArrayList;

import activity.callbacks.TaskRunner;

import app.media2.ItemsCallback;

import video.collage.maker.mix.merge.activity.VideoListActivity;

/**
 * Receives a media query's list, chosen by kind. Kind 15 is VideoListActivity: the videos are
 * kept and shown (TaskRunner 1) on the main thread.
 */
public final class QueryResultCallback implements ItemsCallback {
    public final Object target;
    public final int kind;

    public QueryResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemsLoaded(ArrayList items) {
        switch (this.kind) {
            case 15:
            default:
                VideoListActivity activity = (VideoListActivity) this.target;
                activity.videos = items;
                activity.loading = false;
                // The list may arrive on a worker thread, so views are touched only in the posted
                // runner. The fields are set first so that the runner reads the new list.
                activity.runOnUiThread(new TaskRunner(activity, 1));
                return;
        }
    }
}
