/*
 * ViewHolder carrying a CardItemBinding, which its adapter assigns after construction.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

public final class ModelViewHolder extends RecyclerView.ViewHolder {
    public CardItemBinding binding;

    public ModelViewHolder(View view) {
        super(view);
    }
}
