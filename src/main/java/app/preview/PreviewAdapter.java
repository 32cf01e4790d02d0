/*
 * Binds one row per entry of a list that mixes VideoInfo and MediaRef items, loading each image as
 * a bitmap with Glide, and chains playback through a parallel list of MediaPlayers. There is no
 * explicit constructor, so callers must set activity, items and players before the list is shown
 * or a sound is played. Binding a VideoInfo overwrites its durationSeconds with the row's adapter
 * position. playNextSound later reads that value as the index of the player to start, so a
 * VideoInfo whose row has not yet been bound does not carry a player index.
 */
package app.preview;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import activity.callbacks.MediaCompletionListener;
import app.model3.MediaRef;
import app.model3.VideoInfo;
import app.ui.binding.AvatarRowBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class PreviewAdapter extends RecyclerView.Adapter {
    public PreviewActivity activity;
    public int selectedIndex;
    /**
     * MediaPlayer objects, indexed by the value that binding stores in each VideoInfo's
     * durationSeconds.
     */
    public ArrayList players;
    public PreviewActivity host;
    public List items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Starts the player of the item after the given one, if it has one, and listens for its completion.
    public void playNextSound(int nextIndex) {
        // The item after the given one is played. For example, nextIndex 2 checks item 3, requires
        // 3 < players.size() and a VideoInfo at items[3], and then starts
        // players[items[3].durationSeconds].
        int item = nextIndex + 1;
        if (item < players.size() && (items.get(item) instanceof VideoInfo)) {
            // -1 in durationSeconds means the item has no player index, so nothing starts.
            if(((VideoInfo)items.get(item)).durationSeconds != -1) {
                ((MediaPlayer) players.get(((VideoInfo)items.get(item)).durationSeconds)).start();
                ((MediaPlayer) players.get(((VideoInfo)items.get(item)).durationSeconds)).setOnCompletionListener(new MediaCompletionListener(item, 1, this));
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder itemHolder = (BindingViewHolder) holder;
        if (items.get(position) instanceof VideoInfo) {
            VideoInfo media = (VideoInfo) items.get(position);
            // VideoInfo images load from path, while MediaRef images load from uri.
            Glide.with(activity).asBitmap().load(media.path).into(itemHolder.binding.imageView);
            ((VideoInfo) items.get(itemHolder.getAdapterPosition())).durationSeconds = itemHolder.getAdapterPosition();
        } else {
            MediaRef image = (MediaRef) items.get(position);
            Glide.with(activity).asBitmap().load(image.uri).into(itemHolder.binding.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout regardless of viewType; the binding is kept on the
        // holder for onBindViewHolder.
        AvatarRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order, parent, false);
        BindingViewHolder itemHolder = new BindingViewHolder(binding.getRoot());

        itemHolder.binding = binding;
        return itemHolder;
    }
}
