/*
 * Handles the result of an activity launched from ImageVideoSelectionActivity. When that activity
 * returns code 111, the picker reports 111 to its own caller and closes, so the whole chain
 * unwinds together.
 */
package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

/**
 * Activity result callback chosen by kind. Kind 16 is the collage flow started from
 * ImageVideoSelectionActivity: result 111 (the user went home from the saved video) is passed on
 * and the picker closes; other results leave it open.
 */
public final class ContentTask implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ContentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 16:
            // Every kind takes this branch, so target must always be an
            // ImageVideoSelectionActivity.
            default:
                ImageVideoSelectionActivity activity = (ImageVideoSelectionActivity) this.target;
                if (((ActivityResult) result).getResultCode() == 111) {
                    activity.setResult(111);
                    activity.finish();
                }
                return;
        }
    }
}
