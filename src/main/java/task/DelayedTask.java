/*
 * Closes CollageActivity's loading dialog after a delay, but only if the dialog still exists and
 * is showing.
 */
package task;

import android.app.Dialog;

import video.collage.maker.mix.merge.activity.CollageActivity;

/**
 * Runnable posted with a delay; the kind chooses the step. Kind 18 closes CollageActivity's
 * loading dialog once the layouts have had time to show.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
            default:
                // Kind 18 and every other kind treat target as a CollageActivity.
                CollageActivity collageActivity = (CollageActivity) this.target;
                Dialog dialog = collageActivity.loadingDialog;
                // onDestroy may already have dismissed it during the delay.
                if (dialog != null && dialog.isShowing()) {

                    // The showing check above means a dialog that is already closed is never
                    // dismissed twice.
                    dialog.dismiss();
                }
                return;
        }
    }
}
