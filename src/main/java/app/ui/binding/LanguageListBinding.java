package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import video.collage.maker.mix.merge.R;

/**
 * Maps three views at indices 1 to 3 and has no expressions. dirtyFlags becomes 1 on
 * invalidateAll() and returns to 0 on executeBindings().
 */
public final class LanguageListBinding extends GroupBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        LanguageListBinding.viewIds.put(R.id.action_bar, 1);
        LanguageListBinding.viewIds.put(R.id.inter_num, 2);
        LanguageListBinding.viewIds.put(R.id.listViewLanguage, 3);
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
        // Called outside the lock, so the rebind request does not run under this monitor.
        this.requestRebind();
    }

    // Clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public LanguageListBinding(final DataBindingComponent component, final View view, final ViewGroup viewGroup) {
        super(component, view, viewGroup);
    }
}
