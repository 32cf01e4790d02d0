/*
 * Concrete binding for a layout with no expressions, so its binding work only tracks a dirty flag.
 * The static table maps the img_logo and textPer IDs to indices 1 and 2, and the constructor
 * passes the ripple layout and image view on to RippleBinding. invalidateAll() sets the flag and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;

import video.collage.maker.mix.merge.R;

public final class ItemCreationBinding extends RippleBinding {
    public static final SparseIntArray viewIds;
    /**
     * A nonzero value means a rebind is pending. The constructor neither sets it nor calls
     * invalidateAll(), so it starts at the Java default of 0.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        ItemCreationBinding.viewIds.put(R.id.img_logo, 1);
        ItemCreationBinding.viewIds.put(R.id.textPer, 2);
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // All three methods lock this object around dirtyFlags, so they see a consistent value
        // across threads.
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

    public ItemCreationBinding(final DataBindingComponent component, final View view, final MaterialRippleLayout materialRippleLayout, final AppCompatImageView appCompatImageView) {
        super(component, view, materialRippleLayout, appCompatImageView);
    }
}
