/*
 * Gives ShapeImageBinding, built from a caller-supplied image, ShapeableImageView and
 * RelativeLayout, a dirty flag guarded by the instance lock. invalidateAll sets the flag to 1 and
 * requests a rebind, hasPendingBindings is true while it is nonzero, and executeBindings sets it
 * to 0 and updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAudioBinding extends ShapeImageBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Default 0, so a freshly built item has no pending bindings.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362289, 1);
      sViewsWithIds.put(2131362751, 2);
      sViewsWithIds.put(2131362287, 3);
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
    * Hands the views to the superclass unchanged.
    */
   public ItemAudioBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, ShapeableImageView shapeableImageView, RelativeLayout layout) {
      super(bindingComponent, root, imageView, shapeableImageView, layout);
   }
}
