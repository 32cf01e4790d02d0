/*
 * Runs on a BackgroundExecutor thread. execute opens the video with MediaMetadataRetriever and
 * steps through count evenly spaced times. It scales each decoded frame to the strip's cell width,
 * passes it to callback and always releases the retriever at the end.
 */
package trim;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import thumbnails.ThumbCallback;
import trimmer.BackgroundTask;

/**
 * Takes count frames spread evenly over the video and hands each, scaled to a strip cell, to the
 * callback in order.
 */
public final class ThumbTask extends BackgroundTask {
    public final Context context;
    public final Uri uri;
    public final long duration;
    public final int count;
    public final ThumbCallback callback;

    public ThumbTask(Context context, Uri uri, long duration, int count, ThumbCallback callback) {
        this.context = context;
        this.uri = uri;
        this.duration = duration;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // With no cells there is no work, and the divisions by count below are never reached with
        // zero.
        if (count <= 0) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            int cellWidth = Math.max(1, TrimConfig.thumbWidth / count);
            for (int i = 0; i < count; i++) {
                // Checked before every frame, so a cancelled task stops between decodes.
                if (completed.get() || Thread.currentThread().isInterrupted()) {
                    return;
                }
                // duration is in milliseconds and getFrameAtTime takes microseconds. Example:
                // duration 10000 with count 10 gives 0, 1000000, … 9000000 µs, the start of each
                // tenth.
                long timeUs = duration * 1000L * i / count;
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    // A frame that cannot be decoded is skipped, so the callback may receive fewer
                    // than count bitmaps.
                    continue;
                }
                // Keeps the frame's aspect ratio: a 1920x1080 frame in a 98px cell is 55px high.
                int cellHeight = Math.max(1, Math.round(cellWidth * frame.getHeight() / (float) frame.getWidth()));
                Bitmap scaled = Bitmap.createScaledBitmap(frame, cellWidth, cellHeight, false);
                if (scaled != frame) {
                    // createScaledBitmap may return the same bitmap when the size already matches,
                    // so only a separate original is recycled.
                    frame.recycle();
                }
                callback.onThumbnail(scaled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
