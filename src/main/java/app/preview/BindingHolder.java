/*
 * RecyclerView row holder carrying a RippleBinding; the constructor leaves binding null, so the
 * creating code must assign it.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RippleBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public RippleBinding binding;

    public BindingHolder(View view) {
        super(view);
    }
}
