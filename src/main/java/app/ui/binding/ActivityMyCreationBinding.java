/*
 * Adds dirty-flag tracking to IconTitleListBinding for a layout whose image, text view and
 * RecyclerView are passed in by the caller rather than mapped here. The flag is read and written
 * only under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityMyCreationBinding extends IconTitleListBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 and no constructor here calls invalidateAll, so hasPendingBindings returns false
    * until invalidateAll is called.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362227, 1);
      sViewsWithIds.put(2131362269, 2);
      sViewsWithIds.put(2131362529, 3);
      sViewsWithIds.put(2131362456, 4);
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
      // The flag is set before requestRebind so the scheduled pass sees pending work.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   public ActivityMyCreationBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, TextView textView, RecyclerView recyclerView) {
      super(bindingComponent, root, imageView, textView, recyclerView);
   }
}
