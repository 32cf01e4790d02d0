/*
 * Shows a grid of thumbnails from a list in which each entry is either a VideoInfo or a MediaRef.
 * onCreateViewHolder inflates one ShapeImageBinding per holder, and onBindViewHolder loads the
 * thumbnail with Glide. Only VideoInfo rows get a click handler on the action button and a visible
 * icon. The showPlaceholder flag is read on every bind to choose between the delete and add icons,
 * so rows already on screen keep their old icon until they are bound again.
 */
package app.preview;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.MediaRef;
import app.model3.VideoInfo;
import app.ui.binding.ShapeImageBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class MediaGridAdapter extends RecyclerView.Adapter {
    /**
     * Entries must be VideoInfo or MediaRef; any other type fails the MediaRef cast in
     * onBindViewHolder.
     */
    public final List items;

    public final PreviewActivity context;
    public final PreviewActivity host;

    /**
     * False by default, which gives VideoInfo rows the delete icon; true switches them to the add
     * icon.
     */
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
        ItemViewHolder gridHolder = (ItemViewHolder) holder;
        if (items.get(position) instanceof VideoInfo) {
            VideoInfo video = (VideoInfo) items.get(position);
            // A VideoInfo thumbnail comes from its description string parsed as a Uri.
            Glide.with(context).load(Uri.parse(video.description)).into(gridHolder.binding.thumbnail);
            // The handler receives the bind-time position, mode 0 and this adapter.
            gridHolder.binding.actionButton.setOnClickListener(new ClickHandler(position, 0, this));

            gridHolder.binding.actionIcon.setVisibility(View.VISIBLE);
            if (!showPlaceholder) {
                gridHolder.binding.actionIcon.setImageResource(R.drawable.ic_delete);
            } else {
                gridHolder.binding.actionIcon.setImageResource(R.drawable.ic_add);
            }

        } else {
            MediaRef img = (MediaRef) items.get(position);
            Glide.with(context).load(img.uri).into(gridHolder.binding.thumbnail);
            // Image items hide the action icon; media items make it visible again when bound.
            gridHolder.binding.actionIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses the same layout; attachToParent is false because
        // RecyclerView adds the row view itself.
        ShapeImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_audio, parent, false);
        ItemViewHolder gridHolder = new ItemViewHolder(binding.getRoot());

        // The binding is stored on the holder so that onBindViewHolder can reach the thumbnail and
        // action views without lookups.
        gridHolder.binding = binding;
        return gridHolder;
    }
}
