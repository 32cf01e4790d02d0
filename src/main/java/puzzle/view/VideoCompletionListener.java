/*
 * Runs when a VideoPlayer's media finishes. It sets both the current and target state to 5, hides
 * any media controller and passes the event to the player's own completion listener if one is set.
 * It then starts the same MediaPlayer again, so the video loops.
 */
package puzzle.view;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer videoView;

    public VideoCompletionListener(VideoPlayer videoPlayer) {
        this.videoView = videoPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VideoPlayer videoPlayer = this.videoView;
        videoPlayer.currentState = 5;
        videoPlayer.targetState = 5;
        MediaController mediaController = videoPlayer.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnCompletionListener onCompletionListener = videoPlayer.onCompletionListener;
        if (onCompletionListener != null) {
            // The outer listener receives the player's own MediaPlayer, not the mp argument.
            onCompletionListener.onCompletion(videoPlayer.mediaPlayer);
        }
        // Playback restarts once it has completed.
        videoPlayer.mediaPlayer.start();
    }
}
