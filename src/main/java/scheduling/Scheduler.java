/*
 * Moves the trim view's playback marker on each animation frame by copying the animated value into
 * the left margin of the marker's layout params.
 */
package scheduling;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

/**
 * Animator update listener; kind 1 moves the trim view's playback marker to the animated x.
 */
public final class Scheduler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;
    public final Object params;

    public Scheduler(Object target, int kind, Object params) {
        this.target = target;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 1:
            default:
                // params is the marker's own layout params, reused on every frame; the animated
                // value must be an Integer, so the animator has to be an int animator.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.params;
                layoutParams.leftMargin = (Integer) animation.getAnimatedValue();
                ((VideoTrimView) this.target).timeLine.setLayoutParams(layoutParams);
                return;
        }
    }
}
