/*
 * Lists videos with a thumbnail, a title, a formatted duration and a checkbox, and implements
 * Filterable through ItemFilter. Counts, binds and clicks all read filteredSongs, which starts as
 * the same list object as allSongs. onCreateViewHolder looks up the row views once per holder.
 * onBindViewHolder fills them and attaches a mode-0 PreviewClickListener, which sets selectedSong,
 * flips the item's checked flag and notifies selectionListener.
 */
package app.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.AnalyticsLogger;
import app.model3.VideoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import listeners.VideoItemListener;

import java.util.ArrayList;

import video.collage.maker.mix.merge.R;

public final class SongListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The same list object as allSongs until something replaces it, so changes made through one
     * are visible through the other.
     */
    public ArrayList filteredSongs;
    public final Context context;
    public final ArrayList allSongs;
    /**
     * When null, row clicks are ignored entirely.
     */
    public VideoItemListener selectionListener;
    /**
     * Written by PreviewClickListener when a row is clicked.
     */
    public VideoInfo selectedSong;

    public SongListAdapter(Context context, ArrayList songs) {
        this.context = context;
        this.allSongs = songs;
        this.filteredSongs = songs;
    }

    @Override
    public Filter getFilter() {
        // A new ItemFilter is created on every call, built with this adapter and 1.
        return new ItemFilter(this, 1);
    }

    @Override
    public int getItemCount() {
        return filteredSongs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SongRowHolder holder = (SongRowHolder) viewHolder;
        // Rows outside the current filtered list are left unbound instead of throwing.
        if (filteredSongs != null && filteredSongs.size() > 0 && position < filteredSongs.size()) {
            try {
                // The subtitle flag of a VideoInfo drives the checkbox state.
                holder.checkBox.setChecked(((VideoInfo) filteredSongs.get(position)).subtitle);
                // The thumbnail Uri comes from the description string.
                Uri uri = Uri.parse(((VideoInfo) filteredSongs.get(holder.getAdapterPosition())).description);
                holder.titleView.setText(((VideoInfo) filteredSongs.get(position)).path);
                // clone gives this row its own builder, so the options set below stay on this
                // request.
                RequestBuilder<Drawable> request = Glide.with(context).load(uri).clone();
                DrawableTransitionOptions fadeOptions = new DrawableTransitionOptions();
                fadeOptions.crossFade();
                // Shows the no-thumbnail drawable while loading, crops to fill the view and lets
                // Glide choose what to cache on disk.
                request.transition(fadeOptions).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().placeholder(R.drawable.img_preview_no_thumb).into(holder.thumbnail);
                // The duration text comes from the item's category value.
                holder.durationView.setText(AnalyticsLogger.formatTimeString(((VideoInfo) filteredSongs.get(holder.getAdapterPosition())).category));

                // Mode 0 routes clicks to the SongListAdapter branch of PreviewClickListener.
                holder.rootLayout.setOnClickListener(new PreviewClickListener(this, holder, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView adds it; the views it needs
        // are looked up once here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_preview_song, parent, false);
        SongRowHolder holder = new SongRowHolder(view);
        holder.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
        RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.title);
        RelativeLayout rootFrame = (RelativeLayout) view.findViewById(R.id.root_frame);
        holder.thumbnail = (ImageView) view.findViewById(R.id.thumb);
        holder.durationView = (TextView) view.findViewById(R.id.duration);
        holder.titleView = (TextView) view.findViewById(R.id.txt_title);
        holder.checkBox = (CheckBox) view.findViewById(R.id.check);
        return holder;
    }
}
