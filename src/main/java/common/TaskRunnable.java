/*
 * A main-thread step that runs once the selection count of ImageVideoSelectionActivity drops to
 * zero. It hides the count bar and makes the bottom container match the visibility of the selected
 * strip.
 */
package common;

import android.view.View;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

/**
 * Main-thread step chosen by kind. Kind 10: the selection of ImageVideoSelectionActivity became
 * empty, so the selected strip's bar is hidden again.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
            default:
                // The binding and count are static. A null binding, because the screen is gone, or
                // a count that rose again before this ran leaves the views untouched.
                if (ImageVideoSelectionActivity.binding == null || ImageVideoSelectionActivity.selectedCount != 0) {
                    return;
                }
                ImageVideoSelectionActivity.binding.selectionCountLayout.setVisibility(View.GONE);
                // bottomContainer follows the visibility of selectedLayout, as in finish().
                if (ImageVideoSelectionActivity.binding.selectedLayout.getVisibility() == View.VISIBLE) {
                    ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.VISIBLE);
                } else {
                    ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.GONE);
                }
                return;
        }
    }
}
