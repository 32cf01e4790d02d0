/*
 * Binds the full-screen playback layout by mapping four slots from the root and passing slot 2 as
 * an image and slot 3 as a VideoView to VideoPreviewBinding. A locked dirty flag tracks pending
 * work: invalidateAll sets it to 1 and asks for a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ActivityFullScreenBinding extends VideoPreviewBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362227, 1);
      sViewsWithIds.put(2131362273, 2);
      sViewsWithIds.put(2131362843, 3);
   }

   public ActivityFullScreenBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
   }

   private ActivityFullScreenBinding(View root, Object[] bindings) {
      super(null, root, (AppCompatImageView) bindings[2], (VideoView) bindings[3]);
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      this.setRootTag(root);
      // Called last, after the root tag is set, so the first scheduled rebind finds a complete
      // binding and a nonzero flag.
      this.invalidateAll();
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
}
