/*
 * Binds a layout holding one ShimmerFrameLayout directly on ViewDataBinding, passing 0 local
 * fields. A dirty flag under the instance lock tracks pending rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbBannerBinding extends ViewDataBinding {
   /**
    * 0 after construction; invalidateAll sets 1 and executeBindings resets it to 0.
    */
   public long mDirtyFlags;
   public final ShimmerFrameLayout shimmer;

   public LoadFbBannerBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmer) {
      super(bindingComponent, root, 0);
      this.shimmer = shimmer;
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
      // The flag is raised first so the scheduled pass sees work pending.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
