/*
 * ViewHolder with a SquarePuzzleView field that its adapter assigns after construction.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import video.collage.maker.mix.merge.view.SquarePuzzleView;

public final class PuzzleViewHolder extends RecyclerView.ViewHolder {
   public SquarePuzzleView puzzleView;

   public PuzzleViewHolder(View view) {
      super(view);
   }
}
