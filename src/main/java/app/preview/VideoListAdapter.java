/*
 * Adapts a list of Song rows for a RecyclerView and exposes an ItemFilter over them. Each bind
 * creates fresh click listeners that capture the row's position and holder, and sets the play icon
 * from selectedPosition and VideoListFragment.playing. The click listeners and the filter change
 * items, selectedPosition, playingPosition and timestamp, so a redraw picks up their state on the
 * next bind.
 */
package app.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import activity.callbacks.PreviewItemClickListener;

import app.lottie.ResourceHolder;
import app.media.VideoListFragment;
import app.media2.AnalyticsLogger;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.utils.Song;

/**
 * Rows of the music picker's video tab: the sound of each device video (Song). A row tap picks it
 * (PreviewItemClickListener), the play icon plays or stops it in the fragment (PreviewClickListener
 * mode 1). items is the shown list and allItems the full one that the filter searches.
 */
public final class VideoListAdapter extends RecyclerView.Adapter implements Filterable {
    public ArrayList items;
    public ArrayList allItems;
    /** Holds the VideoListFragment in value. */
    public ResourceHolder listener;
    public Song selectedSong;
    /**
     * -1 means no row is selected; since positions start at 0, every row then shows the
     * non-playing icon.
     */
    public int selectedPosition = -1;
    public int playingPosition = -1;
    /** Time of the last accepted play tap, for the 500 ms debounce. */
    public long timestamp = 0L;

    @Override
    public final Filter getFilter() {
        // Each call returns a new ItemFilter (kind 2) tied to this adapter.
        return new ItemFilter(this, 2);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter may be shown before its items are set.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        // Each view is looked up once per holder, not on every bind. The duration view goes in
        // artistView, and the play button goes in menuButton.
        SongItemHolder holder = new SongItemHolder(view);
        holder.rootLayout = (LinearLayout) view.findViewById(R.id.song_root);
        holder.coverImage = (ImageView) view.findViewById(R.id.song_cover);
        holder.titleView = (TextView) view.findViewById(R.id.song_title);
        holder.artistView = (TextView) view.findViewById(R.id.song_duration);
        holder.sizeView = (TextView) view.findViewById(R.id.song_size);
        holder.menuButton = (ImageView) view.findViewById(R.id.song_play);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SongItemHolder holder = (SongItemHolder) viewHolder;
        Song song = (Song) this.items.get(position);
        holder.titleView.setText(song.title);
        // For example, a song whose formatted duration is "3:05" shows "3:05 | ", and the size
        // follows in its own view.
        holder.artistView.setText(AnalyticsLogger.formatDurationShort(song.duration).concat(" | "));
        holder.sizeView.setText(AnalyticsLogger.formatFileSize(song.size));
        // The listeners are rebuilt on every bind, so they always carry the position the row shows
        // now.
        holder.rootLayout.setOnClickListener(new PreviewItemClickListener(position, 5, this));
        holder.menuButton.setOnClickListener(new PreviewClickListener(this, holder, 1));
        // Only the row last played (selectedPosition) shows the pause icon, and only while it
        // plays; it is remembered as playingPosition so the next play tap redraws it.
        if (position == this.selectedPosition && VideoListFragment.playing) {
            this.playingPosition = position;
            holder.menuButton.setImageResource(2131231143);

        } else {
            holder.menuButton.setImageResource(2131231148);
        }
    }
}
