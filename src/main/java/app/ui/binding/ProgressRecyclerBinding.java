/*
 * Binding for a layout with a progress bar, a text view and a recycler that declares no variables.
 * The pending, invalidate and execute calls only set, report and clear one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressRecyclerBinding extends RecyclerBaseBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs three view ids with slots 1 to 3, the same count as the views the constructor
        // receives.
        sViewsWithIds.put(2131362844, 1);
        sViewsWithIds.put(2131362747, 2);
        sViewsWithIds.put(2131362512, 3);
    }

    public long mDirtyFlags;

    public ProgressRecyclerBinding(DataBindingComponent bindingComponent, View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, progressBar, textView, recyclerView);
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
            // One bit suffices, because any nonzero value counts as pending.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is applied to the views; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
