/*
 * Puts a locked dirty flag on InfoPanelBinding, whose four text views and LinearLayout are handed
 * in by the caller. The flag only records that a rebind is due: invalidateAll sets it to 1 and
 * calls requestRebind, executeBindings sets it to 0, and hasPendingBindings tests for nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class DialogUpdateAppBinding extends InfoPanelBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Not initialized, so 0 after construction and nothing is pending until invalidateAll.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362835, 1);
      sViewsWithIds.put(2131362834, 2);
      sViewsWithIds.put(2131362332, 3);
      sViewsWithIds.put(2131362027, 4);
      sViewsWithIds.put(2131362026, 5);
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
    * Passes the views on in the order received.
    */
   public DialogUpdateAppBinding(DataBindingComponent bindingComponent, View root, TextView textView, TextView textView2, LinearLayout layout, TextView textView3, TextView textView4) {
      super(bindingComponent, root, textView, textView2, layout, textView3, textView4);
   }
}
