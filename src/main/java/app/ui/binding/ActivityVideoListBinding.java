/*
 * Wraps VideoListBaseBinding for a layout whose frames, image, progress bar, text view,
 * RecyclerView and two plain views are supplied by the caller. It keeps one dirty flag under the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityVideoListBinding extends VideoListBaseBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0 because no constructor here calls invalidateAll; any nonzero value counts as
    * pending.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362227, 3);
      sViewsWithIds.put(2131362269, 4);
      sViewsWithIds.put(2131362512, 5);
      sViewsWithIds.put(2131362845, 6);
      sViewsWithIds.put(2131362209, 7);
      sViewsWithIds.put(2131362822, 8);
      sViewsWithIds.put(2131361882, 9);
      sViewsWithIds.put(2131362858, 10);
      sViewsWithIds.put(2131361990, 11);
      sViewsWithIds.put(2131362851, 12);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Passes every view straight to the superclass in the same order; it maps nothing itself and
    * leaves the dirty flag at 0.
    */
   public ActivityVideoListBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, AppCompatImageView imageView, ProgressBar progressBar, AppCompatTextView textView, RecyclerView recyclerView, View view, View view2) {
      super(bindingComponent, root, frameLayout, frameLayout2, frameLayout3, imageView, progressBar, textView, recyclerView, view, view2);
   }
}
