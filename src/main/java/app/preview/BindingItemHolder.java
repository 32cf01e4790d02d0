/*
 * Holds a recycler row view together with a RippleBinding, which callers assign after
 * construction.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RippleBinding;

public final class BindingItemHolder extends RecyclerView.ViewHolder {

    public RippleBinding binding;


    public BindingItemHolder(View view) {
        super(view);
    }
}
