/*
 * Adds dirty-flag bookkeeping to VideoTrimBinding, whose two images and VideoTrimView the caller
 * supplies. invalidateAll sets the flag to 1 under the instance lock and requests a rebind;
 * executeBindings sets it back to 0 and binds nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

public final class ActivityVideoTrimBinding extends VideoTrimBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Left at its default of 0, so a new instance reports no pending bindings until invalidateAll.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362227, 1);
      sViewsWithIds.put(2131362269, 2);
      sViewsWithIds.put(2131362297, 3);
      sViewsWithIds.put(2131362702, 4);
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
    * Forwards all arguments unchanged to VideoTrimBinding.
    */
   public ActivityVideoTrimBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatImageView imageView2, VideoTrimView trimView) {
      super(bindingComponent, root, imageView, imageView2, trimView);
   }
}
