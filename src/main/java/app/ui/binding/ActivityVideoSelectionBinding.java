/*
 * Extends SplitLayoutBinding for a layout that holds an included layout, here called loading,
 * alongside frame and plain views given by the caller. The binding and the include act together:
 * invalidateAll dirties both before asking for one rebind, hasPendingBindings is true when either
 * has work, and executeBindings clears this flag and then runs the include's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.upload.IncludeIdMap;

public final class ActivityVideoSelectionBinding extends SplitLayoutBinding {
   /**
    * Sized 17 with one include, named loading_ads_txt, at index 2; the view id table below fills
    * indexes 3 to 16.
    */
   public static final IncludeIdMap sIncludes = new IncludeIdMap(17);
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds;
   /**
    * Stays 0 after construction since the constructor does not invalidate, so hasPendingBindings
    * depends only on loading until invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      sIncludes.setSecondEntry(new String[]{"loading_ads_txt"}, new int[]{2}, new int[]{2131558526});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362227, 3);
      sViewsWithIds.put(2131362269, 4);
      sViewsWithIds.put(2131362844, 5);
      sViewsWithIds.put(2131362145, 6);
      sViewsWithIds.put(2131362146, 7);
      sViewsWithIds.put(2131362355, 8);
      sViewsWithIds.put(2131362715, 9);
      sViewsWithIds.put(2131362826, 10);
      sViewsWithIds.put(2131362809, 11);
      sViewsWithIds.put(2131362560, 12);
      sViewsWithIds.put(2131362276, 13);
      sViewsWithIds.put(2131362438, 14);
      sViewsWithIds.put(2131362747, 15);
      sViewsWithIds.put(2131362512, 16);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.loading.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.loading.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      this.loading.executeBindingsInternal();
   }

   public ActivityVideoSelectionBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, View view, View view2, FrameLayout frameLayout2, IncludedLayoutBinding loading) {
      super(bindingComponent, root, frameLayout, view, view2, frameLayout2, loading);
   }
}
