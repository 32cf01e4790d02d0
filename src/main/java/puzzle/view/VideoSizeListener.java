/*
 * Copies the decoded video size from the MediaPlayer into the VideoPlayer. When both sizes are
 * non-zero, it sets the surface texture's buffer to that size and requests a new layout.
 */
package puzzle.view;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

import java.util.Objects;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayer videoView;

    public VideoSizeListener(VideoPlayer videoPlayer) {
        this.videoView = videoPlayer;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer m, int w, int h) {
        VideoPlayer videoPlayer = this.videoView;
        videoPlayer.videoWidth = m.getVideoWidth();
        videoPlayer.videoHeight = m.getVideoHeight();
        // A zero width or height skips the update and keeps the earlier buffer size.
        if (videoPlayer.videoWidth != 0 && videoPlayer.videoHeight != 0) {
            SurfaceTexture surfaceTexture = videoPlayer.getSurfaceTexture();
            // A missing texture throws NullPointerException here instead of further on.
            Objects.requireNonNull(surfaceTexture);
            surfaceTexture.setDefaultBufferSize(videoPlayer.videoWidth, videoPlayer.videoHeight);
            videoPlayer.requestLayout();
        }
    }
}
