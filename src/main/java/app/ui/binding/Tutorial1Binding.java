/*
 * Adds a locked dirty flag to SimpleBinding; its id table lists nine view ids at indexes 1 through
 * 9. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class Tutorial1Binding extends SimpleBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, since the constructor does not invalidate, and only invalidateAll sets it
    * nonzero.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362278, 1);
      sViewsWithIds.put(2131362723, 2);
      sViewsWithIds.put(2131362305, 3);
      sViewsWithIds.put(2131362088, 4);
      sViewsWithIds.put(2131362727, 5);
      sViewsWithIds.put(2131362784, 6);
      sViewsWithIds.put(2131362096, 7);
      sViewsWithIds.put(2131362728, 8);
      sViewsWithIds.put(2131362785, 9);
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
    * Forwards the component, root and field count unchanged.
    */
   public Tutorial1Binding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
