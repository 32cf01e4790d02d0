/*
 * Adds a locked dirty flag to SimpleBinding, whose constructor takes a component object, the root
 * view and a local field count. invalidateAll sets the flag and asks for a rebind; executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class AdapterSelectedVideoBinding extends SimpleBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Default 0; only invalidateAll makes it nonzero.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362246, 1);
      sViewsWithIds.put(2131362121, 2);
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
    * Forwards its three arguments unchanged.
    */
   public AdapterSelectedVideoBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
