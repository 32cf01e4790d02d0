/*
 * Builds one preview cell for the item at index in items and attaches it to the activity. run()
 * makes a PuzzleImageView for a MediaRef or uses a VideoPlayer for any other item, and records the
 * view in the activity's selectedItems. It then puts the view into the container with the given
 * layout parameters and adds the container to trackedItems and previewContainer. The static
 * mediaViews list gains one entry for each run that gets past the bounds check, and that list is
 * shared by every task.
 */
package puzzle.view;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.media2.AnalyticsLogger;
import app.model3.MediaRef;
import app.model3.VideoInfo;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class AddMediaItemTask implements Runnable {
    public final PreviewActivity activity;
    public final RelativeLayout container;
    public PuzzleImageView imageView;
    public final int index;
    public final List items;
    public final RelativeLayout.LayoutParams params;

    public static final ArrayList mediaViews = new ArrayList();
    public final int targetSize;

    public AddMediaItemTask(PreviewActivity previewActivity, int index, RelativeLayout relativeLayout, RelativeLayout.LayoutParams layoutParams, List list, int targetSize, int kind) {
        this.activity = previewActivity;
        this.index = index;
        this.container = relativeLayout;
        this.params = layoutParams;
        this.items = list;
        this.targetSize = targetSize;
    }

    @Override
    public final void run() {
        PreviewActivity previewActivity = this.activity;
        VideoPlayer videoPlayer = new VideoPlayer(previewActivity);
        List<Object> list = this.items;
        // An empty list or an index at or past its end stops the run with nothing added, so
        // mediaViews does not grow for that call.
        if (list.size() <= 0 || this.index >= list.size()) {
            return;
        }
        if (list.get(this.index) instanceof MediaRef) {
            this.imageView = new PuzzleImageView(previewActivity);
            // When the reported total memory exceeds 1024, the file is decoded in full and passed
            // through AnalyticsLogger.scaleBitmap with targetSize; otherwise the view loads the
            // URI itself.
            if (AnalyticsLogger.getTotalMemory(previewActivity) > 1024L) {
                this.imageView.setImageBitmap(AnalyticsLogger.scaleBitmap(BitmapFactory.decodeFile(((MediaRef) list.get(this.index)).uri), this.targetSize));
            } else {
                this.imageView.setImageURI(Uri.parse(((MediaRef) list.get(this.index)).uri));
            }
            previewActivity.selectedItems.add(this.imageView);
        } else {
            // Any item that is not a MediaRef is cast to VideoInfo, so another type in items
            // throws ClassCastException here.
            videoPlayer.setVideoURI((VideoInfo) list.get(this.index));
            previewActivity.selectedItems.add(videoPlayer);
        }
        RelativeLayout.LayoutParams layoutParams = this.params;
        RelativeLayout relativeLayout = this.container;
        // The one container gets the layout params and its single child, and it is registered in
        // trackedItems before it is added to previewContainer.
        relativeLayout.setLayoutParams(layoutParams);
        if (list.get(this.index) instanceof MediaRef) {
            relativeLayout.addView(this.imageView);
        } else {
            relativeLayout.addView(videoPlayer);
        }
        previewActivity.trackedItems.add(relativeLayout);
        previewActivity.previewContainer.addView(relativeLayout);
        // Images keep a null slot so positions line up with the added views.
        if (list.get(this.index) instanceof MediaRef) {
            mediaViews.add(null);
            return;
        }
        // mediaViews is static, so entries from every task and activity pile up in one list in the
        // order the runs happen.
        mediaViews.add(videoPlayer);
    }
}
