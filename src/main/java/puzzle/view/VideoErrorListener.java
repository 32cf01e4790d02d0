/*
 * Handles a VideoPlayer's playback errors: both states become -1, the controller is hidden, and
 * the player's own error listener gets the first say. A dialog is shown only when that listener is
 * missing or returns false, the view is attached to a window and suppressDialog is off. The method
 * always returns true, so MediaPlayer treats the error as handled.
 */
package puzzle.view;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer videoView;

    public VideoErrorListener(VideoPlayer videoPlayer) {
        this.videoView = videoPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
        VideoPlayer videoPlayer = this.videoView;
        videoPlayer.currentState = -1;
        videoPlayer.targetState = -1;
        MediaController mediaController = videoPlayer.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnErrorListener onErrorListener = videoPlayer.onErrorListener;
        if (onErrorListener == null || !onErrorListener.onError(videoPlayer.mediaPlayer, framework_err, impl_err)) {
            // A dialog needs a window, so a view with no window token shows nothing.
            if (videoPlayer.getWindowToken() != null) {
                videoPlayer.getContext().getResources();
                // Error code 200 picks one message resource, and any other code picks the other.
                String string = framework_err == 200 ? videoPlayer.getContext().getString(2131952101) : videoPlayer.getContext().getString(2131951759);
                if (!videoPlayer.suppressDialog) {
                    (videoPlayer.errorDialog = new AlertDialog.Builder(videoPlayer.getContext()).setMessage(string).setPositiveButton(android.R.string.VideoView_error_button, new com.facebook.login.Aux_2(this, 3)).setCancelable(false)).create();
                    videoPlayer.errorDialog.show();
                }
            }
        }
        return true;
    }
}
