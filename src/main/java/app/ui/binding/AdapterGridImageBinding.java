/*
 * Tracks whether a rebind is pending for an IconRowBaseBinding built from a caller-supplied
 * ImageView and LinearLayout. One flag guarded by the instance lock carries that state;
 * invalidateAll raises it before requesting a rebind and executeBindings lowers it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class AdapterGridImageBinding extends IconRowBaseBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 0 until invalidateAll; any nonzero value makes hasPendingBindings return true.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362246, 1);
      sViewsWithIds.put(2131362591, 2);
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
    * Neither maps views nor invalidates; the views arrive ready-made.
    */
   public AdapterGridImageBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout layout) {
      super(bindingComponent, root, imageView, layout);
   }
}
