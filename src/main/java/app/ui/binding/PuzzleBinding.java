/*
 * Abstract binding base that holds one caller-supplied PuzzleView and tells ViewDataBinding it has
 * 0 local fields to observe.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import video.collage.maker.mix.merge.view.PuzzleView;

public abstract class PuzzleBinding extends ViewDataBinding {
   public final PuzzleView puzzle;

   public PuzzleBinding(DataBindingComponent bindingComponent, View root, PuzzleView puzzle) {
      super(bindingComponent, root, 0);
      this.puzzle = puzzle;
   }
}
