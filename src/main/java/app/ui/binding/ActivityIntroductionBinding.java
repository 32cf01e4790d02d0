/*
 * Binds the introduction screen by mapping eight slots into PagerPanelBinding, among them a
 * ViewPager in slot 3 and the include in slot 2, stored as nativeAdLayout. That include is linked
 * back to this binding and shares its lifecycle: invalidateAll dirties both and schedules one
 * rebind, hasPendingBindings is true if either is dirty, and executeBindings clears this flag and
 * then runs the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.upload.IncludeIdMap;

public final class ActivityIntroductionBinding extends PagerPanelBinding {
   public static final IncludeIdMap sIncludes = new IncludeIdMap(8);
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      // Records the single include at index 2; the IncludeIdMap size of 8 matches the slot count
      // passed to mapBindings.
      sIncludes.setSecondEntry(new String[]{"loading_ads_txt"}, new int[]{2}, new int[]{2131558526});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362704, 3);
      sViewsWithIds.put(2131362149, 4);
      sViewsWithIds.put(2131362703, 5);
      sViewsWithIds.put(2131362745, 6);
      sViewsWithIds.put(2131361882, 7);
   }

   public ActivityIntroductionBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, sViewsWithIds));
   }

   private ActivityIntroductionBinding(View root, Object[] bindings) {
      super(null, root, (FrameLayout) bindings[7], (FrameLayout) bindings[1], (LinearLayout) bindings[5], (ViewPager) bindings[3], (TextView) bindings[6], (IncludedLayoutBinding) bindings[2]);
      this.adContainer.setTag((Object) null);
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      // hasPendingBindings, invalidateAll and executeBindings dereference nativeAdLayout directly,
      // and invalidateAll runs at the end of this constructor, so the include must be present.
      ViewDataBinding included = this.nativeAdLayout;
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
      if (this.nativeAdLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.nativeAdLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      this.nativeAdLayout.executeBindingsInternal();
   }
}
