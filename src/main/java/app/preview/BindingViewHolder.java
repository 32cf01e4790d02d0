package app.preview;

import android.view.View;

import androidx.recyclerview.widget.cOM4_2;

import app.ui.binding.AvatarRowBinding;

/**
 * Row holder. binding is assigned after construction and is null until then.
 */
public final class BindingViewHolder extends cOM4_2 {
    public AvatarRowBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
