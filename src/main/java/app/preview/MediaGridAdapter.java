package app.preview;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.AUx_2;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageItem;
import app.model.MediaItem;
import app.ui.binding.ItemMediaPreviewGridBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.PreviewActivity;

/**
 * Grid of media and image items; media items get an action button whose icon depends on
 * showPlaceholder.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter {
    public final List items;

    public final PreviewActivity context;
    public final PreviewActivity host;

    public boolean showPlaceholder;

    public MediaGridAdapter(PreviewActivity context, List items, PreviewActivity host) {
        this.context = context;
        this.items = items;
        this.host = host;
    }


    @Override
    public int getItemCount() {
        int size = items.size();
        items.size();
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaGridHolder gridHolder = (MediaGridHolder) holder;
        if (items.get(position) instanceof MediaItem) {
            MediaItem video = (MediaItem) items.get(position);
            Glide.with(context).load(Uri.parse(video.uri)).into(gridHolder.binding.thumbnail);
            // The listener keeps the bound position, so it can be stale if items move without a
            // rebind.
            gridHolder.binding.actionButton.setOnClickListener(new PositionClickListener(position, 0, this));

            // Delete icon by default, add icon in placeholder mode.
            if (!showPlaceholder) {
                gridHolder.binding.actionIcon.setImageResource(R.drawable.ic_delete);
            } else {
                gridHolder.binding.actionIcon.setImageResource(R.drawable.ic_add);
            }

        } else {
            ImageItem img = (ImageItem) items.get(position);
            Glide.with(context).load(img.path).into(gridHolder.binding.thumbnail);
            // Image items hide the action icon; a recycled holder keeps it hidden when it later
            // shows a media item, since visibility is not reset.
            gridHolder.binding.actionIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemMediaPreviewGridBinding binding = (ItemMediaPreviewGridBinding) AUx_2.for_(R.layout.item_media_preview_grid, LayoutInflater.from(parent.getContext()), parent);
        MediaGridHolder gridHolder = new MediaGridHolder(binding.interface_);
        gridHolder.binding = binding;
        return gridHolder;
    }
}
