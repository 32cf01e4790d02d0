/*
 * Plays one collage video through a MediaPlayer that draws into this view's Surface, with an
 * optional looping music player beside it. setVideoURI stores the Uri and the wish to play, and
 * openVideo builds and prepares the player once both the Uri and the surface exist. onPrepared
 * then applies the stored volume and the pending seek, and starts playback if targetState still
 * asks for it. Because start, pause, seekTo and setVolume may be called before the player is
 * ready, they record targetState, seekWhenPrepared and volume, which onPrepared reads later. The
 * isDestroyed flag blocks every later start of either player.
 */
package puzzle.view;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.MediaController;

import java.io.IOException;

import app.model3.VideoInfo;

/**
 * Plays one video of the collage on a TextureView that fills its container, and optionally a
 * music track beside it (setAudio). States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
 * 4 paused, 5 completed. targetState is where playback should be once the player is ready.
 */
public class VideoPlayer extends TextureView implements MediaPlayer.OnPreparedListener {
    public MediaPlayer mediaPlayer;
    public MediaPlayer audioPlayer;
    public Surface surface;
    public Uri uri;
    /**
     * Holds one of the codes -1 to 5; it moves to 1 in openVideo, 2 in onPrepared, 3 or 4 in start
     * and pause, and 0 in release.
     */
    public int currentState;
    public int targetState;
    /**
     * A pending position in milliseconds that onPrepared applies; 0 means none is pending.
     */
    public int seekWhenPrepared;
    public int videoWidth;
    public int videoHeight;
    public MediaController mediaController;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    public MediaPlayer.OnErrorListener onErrorListener;
    public AlertDialog.Builder errorDialog;
    public boolean suppressDialog;
    public boolean isDestroyed;
    /**
     * Whether the clip's own sound is on; the callers keep it beside the volume they set.
     */
    public boolean playingVideo = true;
    public float volume = 0.9f;
    public float audioVolume = 0.9f;

    public VideoPlayer(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSurfaceTextureListener(new VideoSurfaceListener(this));
    }

    /**
     * Plays the item's file, at the item's volume, as soon as the surface is ready.
     */
    public final void setVideoURI(VideoInfo videoInfo) {
        this.uri = Uri.parse(videoInfo.path);
        // The item's rating field becomes the clip volume; onPrepared applies it once the player
        // is ready.
        this.volume = videoInfo.rating;
        this.seekWhenPrepared = 0;
        this.targetState = 3;
        // While the surface is still null, openVideo returns at once and the stored uri and
        // targetState wait for a later openVideo call.
        openVideo();
        requestLayout();
        invalidate();
    }

    public final void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        // Frees any previous player but keeps targetState, so a play request made before this call
        // survives into onPrepared.
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            // The state is set only after prepareAsync returns, so a failure in any earlier step
            // leaves the catch block to set -1 instead.
            currentState = 1;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // Both states become -1 so nothing starts later, and the failure goes through the same
            // error listener that runtime errors use.
            currentState = -1;
            targetState = -1;
            new VideoErrorListener(this).onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        currentState = 2;
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        // Applied here because setVolume forwards to the player only in a playback state; for
        // example, setVolume(0.5f) during preparing stores 0.5 and the player gets 0.5 at this
        // line.
        mp.setVolume(volume, volume);
        if (seekWhenPrepared != 0) {
            // The seek runs before start so playback begins at the pending position; state 2
            // counts as a playback state, so seekTo clears seekWhenPrepared.
            seekTo(seekWhenPrepared);
        }
        if (targetState == 3 && !isDestroyed) {
            start();
        }
    }

    public final boolean isInPlaybackState() {
        // True only for states 2, 3, 4 and 5, which means a player exists and has finished
        // preparing.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    public final void start() {
        if (isInPlaybackState() && !isDestroyed) {
            mediaPlayer.start();
            currentState = 3;
        }
        // targetState is set even when the player is not ready, so onPrepared starts playback
        // later; while destroyed, playback stays off even though targetState is 3.
        targetState = 3;
    }

    public final void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        // Setting targetState to 4 even when nothing is playing keeps onPrepared from starting a
        // player that is still preparing.
        targetState = 4;
    }

    public final void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // The position is kept until onPrepared; a pending 0 counts as no seek, which matches
            // where a prepared player starts anyway.
            seekWhenPrepared = msec;
        }
    }

    /**
     * Frees the video player; clearTargetState also forgets that it should play.
     */
    public final void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // reset comes before release; currentState drops to 0 only when a player existed, so
            // calling this again changes nothing.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (clearTargetState) {
                targetState = 0;
            }
        }
    }

    /**
     * Stops and frees the video and its music; clearTargetState as in release.
     */
    public final void stopPlayback(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        release(clearTargetState);
        // The empty path makes setAudio free the music player and stop there.
        setAudio("");
    }

    /**
     * true pauses the video, false plays it.
     */
    public final void setVideoPauseResume(boolean pause) {
        if (pause) {
            pause();
        } else {
            start();
        }
    }

    /**
     * true pauses the music, false plays it.
     */
    public final void setAudioPauseResume(boolean pause) {
        if (audioPlayer == null) {
            return;
        }
        if (pause) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }
        } else if (!isDestroyed) {
            audioPlayer.start();
        }
    }

    /**
     * Plays and pauses video and music together.
     */
    public final void setPlaying(boolean playing) {
        setVideoPauseResume(!playing);
        setAudioPauseResume(!playing);
    }

    /**
     * Loops the music file at path beside the video; an empty path removes the music.
     */
    public final void setAudio(String path) {
        if (audioPlayer != null) {
            // Any earlier music is always freed first, so at most one music player exists at a
            // time.
            audioPlayer.release();
            audioPlayer = null;
        }
        if (path == null || path.isEmpty()) {
            return;
        }
        try {
            audioPlayer = new MediaPlayer();
            audioPlayer.setDataSource(path);
            audioPlayer.setLooping(true);
            // prepare is synchronous, so the file is read on the calling thread before this method
            // returns.
            audioPlayer.prepare();
            audioPlayer.setVolume(audioVolume, audioVolume);
            // Music starts at once only if the video is playing now; otherwise it waits for
            // setAudioPauseResume(false).
            if (currentState == 3 && !isDestroyed) {
                audioPlayer.start();
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // The half-built player is freed, so a failed path leaves the view with no music.
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    public final void setAudioVolume(float audioVolume) {
        this.audioVolume = audioVolume;
        // Without a music player the value is only stored, and the next setAudio applies it.
        if (audioPlayer != null) {
            audioPlayer.setVolume(audioVolume, audioVolume);
        }
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        if (isInPlaybackState()) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public final float getVolume() {
        return volume;
    }

    public final void setPlayingVideo(boolean playingVideo) {
        this.playingVideo = playingVideo;
    }

    public final boolean getPlayingVideo() {
        return playingVideo;
    }

    /**
     * Once destroyed, neither the video nor the music starts again.
     */
    public final void setIsDestroyed(boolean isDestroyed) {
        // Nothing already playing is paused here; the flag only blocks the later start calls in
        // start, onPrepared, setAudio and setAudioPauseResume.
        this.isDestroyed = isDestroyed;
    }

    public final MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
