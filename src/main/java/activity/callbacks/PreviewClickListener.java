/*
 * Handles clicks tied to the preview screen's exit dialog, with the branch chosen by action.
 * Action 0 closes the dialog and pauses the video and audio of each video piece. Any other action
 * closes the dialog and releases each video piece's MediaPlayer. It then sets result 222, calls
 * AdManager.maybeShowInterstitial and finishes the screen. A selected item and its player are
 * matched by index: item i of selectedMedia uses view i of AddMediaItemTask.mediaViews.
 */
package activity.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;

import ads.AdManager;

import app.model3.VideoInfo;

import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPlayer;

import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener
{
    public final int action;
    public final PreviewActivity activity;

   public PreviewClickListener( PreviewActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {

        switch (action)
        {
            case 0:
                PreviewActivity activity = this.activity;
                Dialog dialog = activity.exitDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.exitDialog.dismiss();
                }
                // Image entries are skipped but still advance i, so the index stays shared with
                // mediaViews.
                for (int i = 0; i < activity.selectedMedia.size(); i++) {
                    if (activity.selectedMedia.get(i) instanceof VideoInfo)
                    {
                        ArrayList arrayList = AddMediaItemTask.mediaViews;
                        // The bound check skips media that have no view, e.g. with 4 selected
                        // items and 3 views, index 3 is left untouched.
                        if (i < arrayList.size()) {
                            ((VideoPlayer) arrayList.get(i)).setVideoPauseResume(false);
                            ((VideoPlayer) arrayList.get(i)).setAudioPauseResume(false);
                        }
                    }
                }
                break;
            default:
                PreviewActivity activity2 = this.activity;
                Dialog dialog2 = activity2.exitDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    activity2.exitDialog.dismiss();
                }
                for (int i2 = 0; i2 < activity2.selectedMedia.size(); i2++) {
                    if (activity2.selectedMedia.get(i2) instanceof VideoInfo)
                    {
                        ArrayList arrayList2 = AddMediaItemTask.mediaViews;
                        if (i2 < arrayList2.size())
                        {
                            VideoPlayer videoPlayer = (VideoPlayer) arrayList2.get(i2);
                            MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
                            // Nulling the field after release means a second click skips this
                            // player instead of releasing it again.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                videoPlayer.mediaPlayer = null;
                            }
                        }
                    }
                }
                // The result is set before finish so the launching screen receives 222 with an
                // empty Intent.
                activity2.setResult(222, new Intent());
                AdManager.maybeShowInterstitial(activity2);
                activity2.finish();
                break;
        }
    }
}
