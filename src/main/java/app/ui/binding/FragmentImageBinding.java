/*
 * Supplies the dirty-flag methods for GridListBinding, built from a caller-provided GridView,
 * ListView and TextView. The flag is kept under the instance lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FragmentImageBinding extends GridListBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 0 after construction, since the constructor does not invalidate.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362222, 1);
      sViewsWithIds.put(2131362353, 2);
      sViewsWithIds.put(2131362748, 3);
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
    * Forwards the views unchanged; no mapping happens here.
    */
   public FragmentImageBinding(DataBindingComponent bindingComponent, View root, GridView gridView, ListView listView, TextView textView) {
      super(bindingComponent, root, gridView, listView, textView);
   }
}
