/*
 * Click handler for SaveVideoActivity's progress dialog. Mode 0 cancels the running FFmpeg
 * session, deletes the output path named by currentFileName under the public Movies directory,
 * closes the dialog and finishes the activity. Any other mode only closes the dialog.
 */
package activity.callbacks;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;

import video.collage.maker.mix.merge.activity.SaveVideoActivity;

public final class SaveVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final SaveVideoActivity activity;

    @Override
    public final void onClick(View view) {
        SaveVideoActivity saveVideoActivity = this.activity;
        switch (this.mode) {
            case 0:
                // startTime is passed as the session id to cancel, so it must hold the id of the
                // running FFmpeg session.
                FFmpegKitConfig.nativeFFmpegCancel(saveVideoActivity.startTime);
                // The cancel is issued before the delete. The path is rebuilt from the public
                // Movies directory and currentFileName, so it must match where the save writes.
                SaveVideoActivity.deleteRecursively(new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_MOVIES + "/Video Collage Maker/" + saveVideoActivity.currentFileName));
                Dialog dialog = saveVideoActivity.collageProgressDialog;
                if (dialog != null && dialog.isShowing()) {
                    saveVideoActivity.collageProgressDialog.dismiss();
                }
                // finish runs whether or not the dialog was showing.
                saveVideoActivity.finish();
                return;
            default:
                Dialog dialog2 = saveVideoActivity.collageProgressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    saveVideoActivity.collageProgressDialog.dismiss();
                    return;
                }
                return;
        }
    }

    public SaveVideoClickListener(SaveVideoActivity saveVideoActivity, int i) {
        this.mode = i;
        this.activity = saveVideoActivity;
    }
}
