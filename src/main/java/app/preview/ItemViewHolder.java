/*
 * ViewHolder carrying a ShapeImageBinding, which its adapter assigns after construction.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeImageBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ShapeImageBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
