/*
 * A Picasso target used only as a completion signal, since the bitmap itself is never used. On
 * load or failure it fills the preview's puzzle view with the tracked media views, but only if the
 * activity holds exactly expectedCount selected items. It then removes itself from activity.tasks
 * and hides the loading overlay.
 */
package activity.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Iterator;

import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

public final class PuzzleLayoutUpdater implements Target
{
    public final PreviewActivity activity;
    public final int expectedCount;

   public PuzzleLayoutUpdater( PreviewActivity activity, int expectedCount)
    {
        this.activity = activity;
        this.expectedCount = expectedCount;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        updatePuzzleViews();
    }

    /**
     * The image only tells that the pieces are ready; without it they are put in all the same.
     */
    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        updatePuzzleViews();
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    public final void updatePuzzleViews() {
        PreviewActivity activity = this.activity;
        // When the count differs, no views are added, but the target is still dropped and the
        // overlay hidden.
        if (activity.selectedItems.size() == this.expectedCount) {
            if (PreviewActivity.videoPaths.size() < PreviewActivity.puzzleLayout.getPieceCount()) {
                // Fewer videos than areas: reuse the views in rotation
                for (int i = 0; i < PreviewActivity.puzzleLayout.getPieceCount(); i++) {

                    // i % expectedCount wraps over the tracked views, e.g. 2 items and 5 areas
                    // give the order 0,1,0,1,0; trackedItems must hold at least expectedCount
                    // views.
                    activity.binding.puzzleView.addMediaView((View) activity.trackedItems.get(i % this.expectedCount));
                }
            } else {
                PuzzleViewVideo puzzleViewVideo = activity.binding.puzzleView;
                ArrayList views = activity.trackedItems;
                Iterator it = views.iterator();
                while (it.hasNext()) {
                    puzzleViewVideo.addMediaView((View) it.next());
                }
                // Only this branch requests a redraw after adding views.
                puzzleViewVideo.postInvalidate();
            }
        }
        // Picasso keeps a Target weakly, so leaving tasks ends the strong reference the activity
        // held to this one.
        activity.tasks.remove(this);
        activity.binding.loadingOverlay.setVisibility(View.GONE);
    }
}
