/*
 * Ties a VideoPlayer's playback to the life of its TextureView surface. When the texture becomes
 * available, a Surface is wrapped around it and the video is opened. On a size change, playback
 * starts after any pending seek if a player exists and the target state is 3. On destruction, the
 * surface is released, the controller is hidden and the player is released.
 */
package puzzle.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoPlayer videoView;

    public VideoSurfaceListener(VideoPlayer videoPlayer) {
        this.videoView = videoPlayer;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        VideoPlayer videoPlayer = this.videoView;
        boolean wantsPlaying = videoPlayer.targetState == 3;
        boolean hasSize = width > 0 && height > 0;
        // All three must hold; a zero-size texture or a player not set to play is left as it is.
        if (videoPlayer.mediaPlayer != null && wantsPlaying && hasSize) {
            int seekWhenPrepared = videoPlayer.seekWhenPrepared;
            // A pending position of 0 needs no seek.
            if (seekWhenPrepared != 0) {
                videoPlayer.seekTo(seekWhenPrepared);
            }
            videoPlayer.start();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Surface surface = this.videoView.surface;
        if (surface != null) {
            surface.release();
            // The field is cleared so later code does not find a released surface.
            this.videoView.surface = null;
        }
        MediaController mediaController = this.videoView.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        this.videoView.release(true);
        // Returning true tells the TextureView it may release the texture itself now that the
        // player has stopped using it.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        VideoPlayer videoPlayer = this.videoView;
        videoPlayer.surface = new Surface(surfaceTexture);
        videoPlayer.openVideo();
    }
}
