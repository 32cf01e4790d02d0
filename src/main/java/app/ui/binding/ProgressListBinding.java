/*
 * Binding for a layout with a recycler list, a progress bar and a text view that declares no
 * variables. Its single dirty bit only records that a rebind was requested, and executeBindings
 * clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding extends ListProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs three view ids with slots 1 to 3; slot 0 is not listed.
        sViewsWithIds.put(2131361983, 1);
        sViewsWithIds.put(2131362821, 2);
        sViewsWithIds.put(2131362511, 3);
    }

    public long mDirtyFlags;

    public ProgressListBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView,
                               ProgressBar progressBar, AppCompatTextView textView) {
        super(bindingComponent, view, recyclerView, progressBar, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
