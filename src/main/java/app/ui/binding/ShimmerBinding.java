/*
 * Implements IncludedLayoutBinding, the type that the ad, pager and video bindings cast their slot
 * 2 include to. It holds one shimmer container and tracks a single invalidation bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding extends IncludedLayoutBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single listed id maps to slot 1.
        sViewsWithIds.put(2131362800, 1);
    }

    public long mDirtyFlags;

    public ShimmerBinding(DataBindingComponent component, View view, ShimmerFrameLayout shimmerVu) {
        super(component, view, shimmerVu);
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
            // The bit keeps hasPendingBindings true until a containing binding's pass or a direct
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
