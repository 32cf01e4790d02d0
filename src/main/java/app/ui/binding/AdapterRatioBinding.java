/*
 * Gives IconRowBinding, built from a caller-supplied image, LinearLayout and TextView, a locked
 * dirty flag. invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without setting any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class AdapterRatioBinding extends IconRowBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Begins at 0 because construction never invalidates, so nothing is pending until
    * invalidateAll.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362294, 1);
      sViewsWithIds.put(2131362759, 2);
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
      // Requested after the flag is set and outside the lock, so the lock is not held during
      // scheduling.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   public AdapterRatioBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayout layout, TextView textView) {
      super(bindingComponent, root, imageView, layout, textView);
   }
}
