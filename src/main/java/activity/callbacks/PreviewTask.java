/*
 * Runs one preview-screen UI step chosen by action. Actions 0 and 1 hide the first or the second
 * overlay. Actions 2 and 3 rebuild the puzzle from the selected media, bitmaps and video paths.
 * Any other action shows the loading overlay and defers further work to the puzzle view's message
 * queue.
 */
package activity.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import runnables.VideoSelectRunnable;

import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class PreviewTask implements Runnable
{

    public final int action;
    public final PreviewActivity activity;

    public PreviewTask( PreviewActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (action) {
            case 0:

                activity.binding.firstOverlay.setVisibility(View.INVISIBLE);
                break;

            case 1:
                activity.binding.secondOverlay.setVisibility(View.INVISIBLE);
                break;

            case 2:
                PreviewActivity activity = this.activity;
                activity.setupPuzzle(activity.selectedMedia, activity.bitmaps, PreviewActivity.videoPaths);
                // A follow-up VideoSelectRunnable is posted to the main looper 50 ms later only
                // when background music is set; actions 2 and 3 differ only in its mode, 22 versus
                // 26.
                if (activity.backgroundMusicPath != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new VideoSelectRunnable(this, 22), 50);
                }
                break;

            case 3:
                PreviewActivity activity2 = this.activity;
                activity2.setupPuzzle(activity2.selectedMedia, activity2.bitmaps, PreviewActivity.videoPaths);
                if (activity2.backgroundMusicPath != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new VideoSelectRunnable(this, 26), 50);
                }
                break;

            default:

                PreviewActivity activity3 = this.activity;
                // The overlay is made visible first; post then runs mode 27 after the messages
                // already queued on the UI thread.
                activity3.binding.loadingOverlay.setVisibility(View.VISIBLE);
                activity3.binding.puzzleView.post(new VideoSelectRunnable(this, 27));
                break;
        }
    }
}
