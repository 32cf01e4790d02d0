/*
 * Adds a locked dirty flag to ListLoadingPanelBinding, whose RecyclerView, ProgressBar and text
 * view come from the caller. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it without touching the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LocalMusicFragmentBinding extends ListLoadingPanelBinding {
   // View id -> index in the bindings array
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Left at 0 by construction; only invalidateAll makes it nonzero.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131361983, 1);
      sViewsWithIds.put(2131362821, 2);
      sViewsWithIds.put(2131362511, 3);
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
      // Scheduled after the flag is set, outside the lock.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   public LocalMusicFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar, AppCompatTextView textView) {
      super(bindingComponent, root, recyclerView, progressBar, textView);
   }
}
