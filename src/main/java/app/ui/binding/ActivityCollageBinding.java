/*
 * Binds the collage screen's view tree by mapping nine slots from the root and handing the views,
 * plus the included layout in slot 2, to RecyclerBinding. One dirty flag under the instance lock
 * records this binding's own pending work, and the include's state is consulted next to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.IncludeIdMap;

/**
 * Binds the collage screen. Its one included layout, shimmerLayout, is invalidated, checked and
 * executed together with this binding.
 */
public final class ActivityCollageBinding extends RecyclerBinding {
   /**
    * Sized 9 to match the slot count passed to mapBindings; the include listed in the static block
    * is given index 2, the slot the constructor later casts to IncludedLayoutBinding.
    */
   public static final IncludeIdMap sIncludes = new IncludeIdMap(9);
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setSecondEntry(new String[]{"loading_ads_txt"}, new int[]{2}, new int[]{2131558526});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362227, 3);
      sViewsWithIds.put(2131362269, 4);
      sViewsWithIds.put(2131362276, 5);
      sViewsWithIds.put(2131362062, 6);
      sViewsWithIds.put(2131362438, 7);
      sViewsWithIds.put(2131362511, 8);
   }

   public ActivityCollageBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 9, sIncludes, sViewsWithIds));
   }

   private ActivityCollageBinding(View root, Object[] bindings) {
      super(null, root, (FrameLayout) bindings[1], (RecyclerView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (FrameLayout) bindings[7], (ProgressBar) bindings[8], (IncludedLayoutBinding) bindings[2]);
      this.adContainer.setTag((Object) null);
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      // Setting mContainingBinding makes the include's own rebind requests go through this
      // binding, so both rebind in one pass.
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
      // Checked outside the lock once this binding's flag is found clear, so a dirty include on
      // its own still reports pending work.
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
      this.shimmerLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // Runs the include's bindings inside this pass; the local flag is cleared first, so an
      // invalidateAll that lands afterwards keeps its nonzero value.
      this.shimmerLayout.executeBindingsInternal();
   }
}
