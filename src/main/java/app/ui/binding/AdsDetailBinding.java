/*
 * Binds an ad-detail layout that contains a loading include. The public constructor maps the
 * root's views into ten slots. The private constructor hands those slots to the base class, links
 * the include to this binding and marks it dirty. After that, the pending, invalidate and execute
 * calls each act on this binding's flags and then forward to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.IncludeIdMap;

public final class AdsDetailBinding extends AdsBaseBinding {


    public static final IncludeIdMap includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is the include named loading_ads_txt; the constructor casts that slot to
        // IncludedLayoutBinding.
        includes = new IncludeIdMap(10);
        includes.setSecondEntry(new String[]{"loading_ads_txt"},
                new int[]{2},
                new int[]{2131558526});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362227, 3);
        sViewsWithIds.put(2131362269, 4);
        sViewsWithIds.put(2131362780, 5);
        sViewsWithIds.put(2131362147, 6);
        sViewsWithIds.put(2131362562, 7);
        sViewsWithIds.put(2131361799, 8);
        sViewsWithIds.put(2131362438, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AdsDetailBinding(View root) {
        // Ten slots: 0 is the root, 2 the include, 3 to 9 come from sViewsWithIds, leaving slot 1
        // for the ad container.
        this(root, ViewDataBinding.mapBindings(root, 10, includes, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in the tables above
    private AdsDetailBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[6], (FrameLayout) bindings[1],
                (AppCompatImageView) bindings[4], (FrameLayout) bindings[9], (RecyclerView) bindings[7],
                (IncludedLayoutBinding) bindings[2]);
        // Slots 0 and 1 have no id entry, so they are found by tag; those tags are cleared once
        // the views are mapped.
        adContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding nativeAdLayout = this.nativeAdLayout;
        if (nativeAdLayout != null) {
            // Linking the include to this binding routes its rebind requests through this binding.
            nativeAdLayout.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nativeAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to make hasPendingBindings report work; executeBindings never
            // reads the value and only clears it.
            mDirtyFlags = 0x2L;
        }
        nativeAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        nativeAdLayout.executeBindingsInternal();
    }
}
