/*
 * Packages a deferred hide of FinalVideoActivity's play/pause icon as a Runnable, so the activity
 * and a case index are captured at construction and acted on only when run executes.
 */
package activity.callbacks;

import android.view.View;

import video.collage.maker.mix.merge.activity.FinalVideoActivity;

/**
 * Hides playPauseIcon for every caseIndex, including values outside 0 to 2. INVISIBLE keeps the
 * view's layout space, so surrounding views do not shift.
 */
public final class HideViewRunnable implements Runnable {

    public final int caseIndex;
    public final FinalVideoActivity activity;

    /**
     * Both values are stored as given; run dereferences activity.binding, so the activity and its
     * binding must be non-null by the time run executes.
     */
    public HideViewRunnable(FinalVideoActivity finalVideoActivity, int caseValue) {
        this.caseIndex = caseValue;
        this.activity = finalVideoActivity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // run must execute on the UI thread, because Android views may only be changed
                // from the thread that created them.
                this.activity.binding.playPauseIcon.setVisibility(View.INVISIBLE);
                return;
            case 1:
                this.activity.binding.playPauseIcon.setVisibility(View.INVISIBLE);
                return;
            case 2:
                this.activity.binding.playPauseIcon.setVisibility(View.INVISIBLE);
                return;
            default:
                this.activity.binding.playPauseIcon.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
