package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import video.collage.maker.mix.merge.R;

/**
 * Maps three views at indices 1 to 3 and has no expressions. Once the methods below have run,
 * dirtyFlags is only ever 0 or 1.
 */
public final class SelectvideoDialogBinding extends SimpleBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        SelectvideoDialogBinding.viewIds.put(R.id.condition_tip, 1);
        SelectvideoDialogBinding.viewIds.put(2131362765, 2);
        SelectvideoDialogBinding.viewIds.put(R.id.progressBar, 3);
    }

    public SelectvideoDialogBinding(final Object component, final View view, final int n) {
        // The trailing int goes to the superclass unchanged.
        super(component, view, n);
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
