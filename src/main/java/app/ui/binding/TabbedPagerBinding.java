/*
 * Binds a tabbed pager screen that contains a loading include. The public constructor maps
 * eighteen slots, and the private one passes them to the base class, links the include to this
 * binding and invalidates it. Afterwards, hasPendingBindings checks this binding's flags before
 * the include's, invalidateAll marks both, and executeBindings clears this binding's flags and
 * then runs the include's pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.upload.IncludeIdMap;

public final class TabbedPagerBinding extends ContainerBaseBinding {


    public static final IncludeIdMap includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the loading_ads_txt include, later cast to IncludedLayoutBinding and stored as
        // shimmerInclude.
        includes = new IncludeIdMap(18);
        includes.setSecondEntry(new String[]{"loading_ads_txt"},
                new int[]{2}, new int[]{2131558526});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362227, 3);
        sViewsWithIds.put(2131362269, 4);
        sViewsWithIds.put(2131362648, 5);
        sViewsWithIds.put(2131362053, 6);
        sViewsWithIds.put(2131362737, 7);
        sViewsWithIds.put(2131362860, 8);
        sViewsWithIds.put(2131362355, 9);
        sViewsWithIds.put(2131362055, 10);
        sViewsWithIds.put(2131362715, 11);
        sViewsWithIds.put(2131362359, 12);
        sViewsWithIds.put(2131362826, 13);
        sViewsWithIds.put(2131362809, 14);
        sViewsWithIds.put(2131362560, 15);
        sViewsWithIds.put(2131362276, 16);
        sViewsWithIds.put(2131362438, 17);
    }

    /**
     * Initially all bits are set; the constructor's invalidateAll overwrites the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TabbedPagerBinding(View view) {
        // 18 slots: 0 is the root, 2 the include, 3 to 17 come from sViewsWithIds, and slot 1
        // holds the ad frame.
        this(view, ViewDataBinding.mapBindings(view, 18, includes, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in the tables above
    private TabbedPagerBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[10], (ImageView) bindings[4], (ImageView) bindings[16],
                (ConstraintLayout) bindings[9], (LinearLayout) bindings[12], (FrameLayout) bindings[17],
                (RecyclerView) bindings[15], (TabLayout) bindings[5], (TextView) bindings[11],
                (TextView) bindings[7], (IncludedLayoutBinding) bindings[2], (TextView) bindings[14],
                (ViewPager) bindings[8]);
        // The ad frame and root have no id entry and are found by tag, so their tags are cleared
        // after mapping.
        adFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding shimmerInclude = this.shimmerInclude;
        if (shimmerInclude != null) {
            // Linking sends rebind requests from the include through this binding.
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
        // The include is queried outside the lock; only this binding's own flag read is
        // synchronized.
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
        shimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no variables to apply, so its pass only clears its flags and then runs
        // the include's pass.
        shimmerInclude.executeBindingsInternal();
    }
}
