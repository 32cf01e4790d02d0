/*
 * Holds one icon-tab row's IconRowBinding plus two adapter references; the first constructor
 * argument becomes parentAdapter and the third adapter, and MultiTypeAdapter passes the same
 * instance for both.
 */
package app.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconRowBinding;

public final class PuzzleViewHolder2 extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;
    public final MultiTypeAdapter parentAdapter;
    public final IconRowBinding binding;

    public PuzzleViewHolder2(MultiTypeAdapter multiTypeAdapter, IconRowBinding iconRowBinding, MultiTypeAdapter multiTypeAdapter2) {
        super(iconRowBinding.getRoot());
        this.parentAdapter = multiTypeAdapter;
        this.binding = iconRowBinding;
        this.adapter = multiTypeAdapter2;
    }
}
