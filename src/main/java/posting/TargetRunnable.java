/*
 * Every kind, 28 or not, shares one body. target is unwrapped as a ContentTask, and that task's
 * target is taken as the PreviewActivity.
 */
package posting;

import jobs.ContentTask;

import video.collage.maker.mix.merge.activity.PreviewActivity;

/**
 * Runnable chosen by kind. Kind 28 runs after a new ratio was laid out (target is the ratio
 * list's ContentTask): the collage is redrawn at its new size.
 */
public final class TargetRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TargetRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28:
            default:
                PreviewActivity activity = (PreviewActivity) ((ContentTask) this.target).target;
                // requestLayout asks for a new measure and layout pass. invalidate asks for a
                // redraw even if the size turns out unchanged.
                activity.binding.puzzleView.requestLayout();
                activity.binding.puzzleView.invalidate();
                return;
        }
    }
}
