/*
 * ViewHolder built from a PuzzleBinding. It uses the binding's root as the item view and keeps
 * both the binding and the owning MultiTypeAdapter.
 */
package app.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PuzzleBinding;

public final class OwnedViewHolder extends RecyclerView.ViewHolder {
   public final PuzzleBinding content;
   public final MultiTypeAdapter owner;

   public OwnedViewHolder(MultiTypeAdapter owner, PuzzleBinding content) {
      super(content.getRoot());

      this.owner = owner;
      this.content = content;
   }
}
