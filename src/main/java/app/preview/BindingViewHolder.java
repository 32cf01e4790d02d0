/*
 * RecyclerView row holder carrying an AvatarRowBinding; the constructor leaves binding null, so
 * the creating code must assign it.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarRowBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public AvatarRowBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
