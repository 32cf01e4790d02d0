/*
 * Binds a video detail screen with a video view and a loading include. The public constructor maps
 * twenty slots, and the private one passes them to the base class, clears the mapping tags, links
 * the include and invalidates everything. Each lifecycle call then handles this binding's dirty
 * flags and forwards to the include, which carries the only binding work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.upload.IncludeIdMap;

public final class VideoDetailBinding extends VideoBaseBinding {


    public static final IncludeIdMap includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new IncludeIdMap(20);
        // Slot 2 is the loading_ads_txt include, which the constructor casts to
        // IncludedLayoutBinding and the base stores as shimmerInclude.
        includes.setSecondEntry(new String[]{"loading_ads_txt"},
                new int[]{2}, new int[]{2131558526});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362227, 3);
        sViewsWithIds.put(2131362269, 4);
        sViewsWithIds.put(2131362277, 5);
        sViewsWithIds.put(2131362320, 6);
        sViewsWithIds.put(2131362839, 7);
        sViewsWithIds.put(2131362840, 8);
        sViewsWithIds.put(2131362254, 9);
        sViewsWithIds.put(2131362290, 10);
        sViewsWithIds.put(2131362304, 11);
        sViewsWithIds.put(2131362438, 12);
        sViewsWithIds.put(2131362357, 13);
        sViewsWithIds.put(2131362019, 14);
        sViewsWithIds.put(2131362028, 15);
        sViewsWithIds.put(2131362020, 16);
        sViewsWithIds.put(2131362018, 17);
        sViewsWithIds.put(2131362025, 18);
        sViewsWithIds.put(2131362208, 19);
    }

    /**
     * The all-bits-set start value lasts only until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public VideoDetailBinding(View view) {
        // Twenty slots: the highest id entry uses slot 19; slot 0 is the root, slot 1 the ad
        // container and slot 2 the include.
        this(view, ViewDataBinding.mapBindings(view, 20, includes, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in the tables above
    private VideoDetailBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[14],
                (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[15],
                (FrameLayout) bindings[19], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5], (LinearLayout) bindings[10], (AppCompatImageView) bindings[11],
                (FrameLayout) bindings[12], (IncludedLayoutBinding) bindings[2], (VideoView) bindings[7],
                (AppCompatImageView) bindings[8]);
        // Slots 0 and 1 are located by tag rather than by id, so those tags are cleared once
        // mapping is done.
        adContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding shimmerInclude = this.shimmerInclude;
        if (shimmerInclude != null) {
            // The include reports to this binding, so its rebind requests reach this binding.
            shimmerInclude.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so the next pass refreshes it together with this
        // binding.
        shimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind, so only the include's pass runs after the flags are cleared.
        shimmerInclude.executeBindingsInternal();
    }
}
