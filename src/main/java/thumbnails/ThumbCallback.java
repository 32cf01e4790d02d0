/*
 * Forwards each trim thumbnail from the extraction thread to the UI thread, where TaskRunnable
 * step 15 adds it to the trim view's strip.
 */
package thumbnails;

import android.graphics.Bitmap;

import activity.callbacks.TaskRunnable;

import trimmer.UiThreadExecutor;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * Receives the trim thumbnails on the extraction thread; kind 1 adds each to the trim view's
 * strip on the main thread (TaskRunnable 15).
 */
public final class ThumbCallback {
    public final int kind;
    public final Object target;

    public ThumbCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onThumbnail(Bitmap bitmap) {
        switch (this.kind) {
            case 1:
            default:
                // Each bitmap gets its own task, so the thumbnails reach the strip one at a time
                // in the order they were delivered.
                UiThreadExecutor.runTask(new TaskRunnable(bitmap, false, (VideoTrimView) this.target, 15));
                return;
        }
    }
}
