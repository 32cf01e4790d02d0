/*
 * Receives the result of an activity launched from CollageActivity. On code 111 or RESULT_OK (-1)
 * it passes that code back to the collage screen's own caller with an empty Intent and finishes
 * the screen.
 */
package activity.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import video.collage.maker.mix.merge.activity.CollageActivity;

public final class CollageResultListener implements ActivityResultCallback {
    public final CollageActivity activity;

    public CollageResultListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onActivityResult(Object obj) {

        ActivityResult activityResult = (ActivityResult) obj;
        ArrayList arrayList = CollageActivity.thumbnails;
        CollageActivity collageActivity = this.activity;
        collageActivity.getClass();
        // Any other code leaves the collage screen open; for example, RESULT_CANCELED (0) matches
        // neither branch.
        int resultCode = activityResult.getResultCode();
        if (resultCode == 111) {
            collageActivity.setResult(111, new Intent());
            collageActivity.finish();
        } else if (resultCode == -1) {
            collageActivity.setResult(-1, new Intent());
            collageActivity.finish();
        }
    }
}
