/*
 * Handles row clicks for two adapters, chosen by mode. Mode 0 serves SongListAdapter and any other
 * value serves VideoListAdapter, and the holder must be that adapter's row type or the casts fail.
 * In mode 0, a click records the song from the filtered list, flips its checked flag, tells the
 * selection listener and rebinds the row. In the other mode, a click that comes at least 500 ms
 * after the last accepted one records the song and its position, asks the listener's fragment to
 * play the song's path, and rebinds the clicked row and any row marked as playing.
 */
package app.preview;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.VideoListFragment;
import app.model3.VideoInfo;

import video.collage.maker.mix.merge.utils.Song;

public final class PreviewClickListener implements View.OnClickListener {
    /**
     * 0 selects the SongListAdapter branch; every other value selects the VideoListAdapter branch.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public PreviewClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final RecyclerView.Adapter adapter;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (mode) {
            case 0:
                SongListAdapter songListAdapter = (SongListAdapter) adapter;
                // With no selection listener the click does nothing, not even the checkbox toggle.
                if (songListAdapter.selectionListener != null) {
                    SongRowHolder songListViewHolder = (SongRowHolder) holder;
                    // -1 is RecyclerView.NO_POSITION, which a holder reports when it is not bound
                    // to a current position.
                    if (songListViewHolder.getAdapterPosition() != -1 && songListViewHolder.getAdapterPosition() <= songListAdapter.filteredSongs.size()) {
                        // The selected song and the toggle both use the filtered list at the same
                        // index.
                        songListAdapter.selectedSong = (VideoInfo) songListAdapter.filteredSongs.get(songListViewHolder.getAdapterPosition());
                        VideoInfo toggled = (VideoInfo) songListAdapter.filteredSongs.get(songListViewHolder.getAdapterPosition());
                        VideoInfo current = (VideoInfo) songListAdapter.filteredSongs.get(songListViewHolder.getAdapterPosition());
                        // SongListAdapter binds its checkbox to subtitle, so a false flag becomes
                        // true and the row shows checked after the rebind below.
                        toggled.subtitle = !current.subtitle;
                        // The listener runs after the flag flip, so it sees the new checked state.
                        songListAdapter.selectionListener.onVideoClick(songListAdapter.selectedSong);
                        songListAdapter.notifyItemChanged(songListViewHolder.getAdapterPosition());
                    }
                }
                break;
            default:
                VideoListAdapter songAdapter = (VideoListAdapter) adapter;
                // Clicks within 500 ms of the previous one are ignored.
                if (songAdapter.listener != null && SystemClock.elapsedRealtime() - songAdapter.timestamp >= 500) {
                    SongItemHolder songHolder = (SongItemHolder) holder;
                    // Requires a position inside items before reading from it.
                    if (songHolder.getAdapterPosition() > -1 && songHolder.getAdapterPosition() < songAdapter.items.size()) {
                        // The timestamp is updated only after the checks pass, so a rejected click
                        // does not restart the 500 ms window.
                        songAdapter.timestamp = SystemClock.elapsedRealtime();
                        Song song = (Song) songAdapter.items.get(songHolder.getAdapterPosition());
                        songAdapter.selectedSong = song;
                        int adapterPosition = songHolder.getAdapterPosition();
                        songAdapter.selectedPosition = adapterPosition;
                        ((VideoListFragment) songAdapter.listener.value).play(song.path);

                        // playingPosition is read but not changed here. If it is 4 and row 7 is
                        // clicked, rows 4 and 7 are both rebound; if it is -1, only row 7 is
                        // rebound.
                        int playing = songAdapter.playingPosition;
                        if (playing != -1) {
                            songAdapter.notifyItemChanged(playing);
                            playing = songHolder.getAdapterPosition();
                            songAdapter.notifyItemChanged(playing);
                            break;
                        } else {
                            songAdapter.notifyItemChanged(songHolder.getAdapterPosition());
                        }
                    }
                }
                break;
        }
    }
}
