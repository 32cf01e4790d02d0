/*
 * Binds the features screen by mapping eight slots from the root into ListBinding, including the
 * include in slot 2, which it links back to itself. Its dirty flag and the include's state are
 * combined: invalidateAll marks both, hasPendingBindings reports either, and executeBindings
 * clears this flag and then runs the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.IncludeIdMap;

public final class ActivityFeaturesBinding extends ListBinding {
   /**
    * The size 8 equals the slot count given to mapBindings, and the include is registered at index
    * 2, the slot the constructor casts to IncludedLayoutBinding.
    */
   public static final IncludeIdMap sIncludes = new IncludeIdMap(8);
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero from the start; the constructor's invalidateAll then sets it to 2.
    */
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setSecondEntry(new String[]{"loading_ads_txt"}, new int[]{2}, new int[]{2131558526});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362227, 3);
      sViewsWithIds.put(2131362729, 4);
      sViewsWithIds.put(2131362561, 5);
      sViewsWithIds.put(2131362746, 6);
      sViewsWithIds.put(2131361882, 7);
   }

   public ActivityFeaturesBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, sViewsWithIds));
   }

   private ActivityFeaturesBinding(View root, Object[] bindings) {
      // Slot 1 is adContainer and slot 2 the include. Each slot is cast, so a view of another
      // type throws ClassCastException.
      super(null, root, (FrameLayout) bindings[7], (FrameLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[6], (IncludedLayoutBinding) bindings[2]);
      // adContainer is dereferenced here, so a null view in that slot throws NullPointerException
      // during construction.
      this.adContainer.setTag((Object) null);
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      ViewDataBinding included = this.shimmerLayout;
      if (included != null) {
         included.mContainingBinding = this;
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.shimmerLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      // Invalidating the include before requestRebind means the scheduled pass finds it dirty too.
      this.shimmerLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      this.shimmerLayout.executeBindingsInternal();
   }
}
