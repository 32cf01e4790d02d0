package app.media;

import android.media.MediaPlayer;

import androidx.fragment.app.Fragment;

/**
 * One completion listener serves two fragments, and type picks which one's stopPlayback runs.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Fragment fragment;
    public final int type;

    public PlaybackCompletionListener(Fragment fragment, int index) {
        this.type = index;
        this.fragment = fragment;
    }

    // This method is invoked when the media playback reaches the end of the track.
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Type 0 needs an AudioPlaylistFragment and any other value needs a VideoListFragment; a
        // mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                AudioPlaylistFragment localMusicFragment = (AudioPlaylistFragment) this.fragment;

                localMusicFragment.stopPlayback();
                return;
            default:
                VideoListFragment localVideoListFragment = (VideoListFragment) this.fragment;
                localVideoListFragment.stopPlayback();
                return;
        }
    }
}
