/*
 * Adds dirty-flag tracking to CardItemBinding for one item whose ConstraintLayout, two images,
 * text view and extra view come from the caller. All three overrides touch the flag only while
 * holding the instance lock, and executeBindings assigns no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FeaturesItemBinding extends CardItemBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0; invalidateAll sets 1, and executeBindings returns it to 0.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362266, 1);
      sViewsWithIds.put(2131362849, 2);
      sViewsWithIds.put(2131362272, 3);
      sViewsWithIds.put(2131362279, 4);
      sViewsWithIds.put(2131362778, 5);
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
      // Called outside the lock after the flag is set, so a rebind it triggers finds work pending.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   public FeaturesItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ImageView imageView, ImageView imageView2, TextView textView, View view) {
      super(bindingComponent, root, layout, imageView, imageView2, textView, view);
   }
}
