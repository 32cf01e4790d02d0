/*
 * Shows FeatureInfo entries as cards with an image and a name, and marks the card at
 * selectedPosition by showing its divider and front image. Tapping a card goes through
 * ClickHandler kind 1, which stores the new index, shows the host activity's continue button and
 * rebinds every card. items and host must be assigned before the list is shown.
 */
package app.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.lottie.AppSettings;
import app.model3.FeatureInfo;
import app.ui.binding.CardItemBinding;

import java.util.ArrayList;

import video.collage.maker.mix.merge.R;

public final class ToolAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public AppSettings host;
    /**
     * Defaults to 0, so the first card is highlighted before any tap.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_card, parent, false);
        ModelViewHolder holder = new ModelViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ModelViewHolder holder = (ModelViewHolder) viewHolder;
        FeatureInfo feature = (FeatureInfo) this.items.get(position);
        holder.binding.imageBack.setImageResource(feature.drawableRes);
        holder.binding.title.setText(feature.name);
        if (position == selectedPosition) {
            holder.binding.divider.setVisibility(View.VISIBLE);
            holder.binding.imageFront.setVisibility(View.VISIBLE);
        } else {
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.imageFront.setVisibility(View.GONE);
        }
        // Position is passed first and kind 1 second, matching ClickHandler's constructor order.
        holder.binding.root.setOnClickListener(new ClickHandler(position, 1, this));
    }

}
