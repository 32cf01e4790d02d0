/*
 * run() reads kind, but every kind takes one branch, which casts target to PreviewActivity and
 * refills its collage.
 */
package work;

import android.view.View;

import video.collage.maker.mix.merge.activity.PreviewActivity;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Runnable with an int value, chosen by kind. Kind 2 runs after PreviewActivity's collage got a
 * new layout, which starts with empty areas: the background colour (value) goes back on, and the
 * media views are put in again, repeating in order when there are fewer views than areas.
 */
public final class ParamRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public ParamRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            default:
                PreviewActivity activity = (PreviewActivity) this.target;
                PuzzleViewVideo puzzleView = activity.binding.puzzleView;
                puzzleView.setBackgroundColor(this.value);
                int viewCount = activity.trackedItems.size();
                // No tracked views leaves the collage empty, and the check also keeps the modulo
                // below from dividing by zero.
                if (viewCount > 0 && PreviewActivity.puzzleLayout != null) {
                    for (int i = 0; i < PreviewActivity.puzzleLayout.getPieceCount(); i++) {
                        // With 2 views and 3 pieces, i % viewCount picks views 0, 1, 0.
                        puzzleView.addMediaView((View) activity.trackedItems.get(i % viewCount));
                    }
                }
                // postInvalidate asks for a redraw and may be called from any thread.
                puzzleView.postInvalidate();
                return;
        }
    }
}
