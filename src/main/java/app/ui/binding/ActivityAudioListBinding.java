/*
 * Binds a view tree to a TabsBinding by mapping five slots from the root and passing slots 2 to 4
 * to the superclass as an image, a TabLayout and a ViewPager. A single dirty flag, guarded by the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAudioListBinding extends TabsBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts nonzero, and the constructor's invalidateAll then sets it to 1, so a new binding
    * reports pending bindings until its first executeBindings.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362227, 1);
      sViewsWithIds.put(2131362269, 2);
      sViewsWithIds.put(2131362647, 3);
      sViewsWithIds.put(2131362860, 4);
   }

   public ActivityAudioListBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
   }

   private ActivityAudioListBinding(View root, Object[] bindings) {
      super(null, root, (AppCompatImageView) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      this.setRootTag(root);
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
