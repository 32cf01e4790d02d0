package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.upload.IncludeIdMap;
import video.collage.maker.mix.merge.R;

public final class LayoutBannerControlBinding extends PanelLayoutBinding {
    public static final IncludeIdMap includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LoadFbBannerBinding fbBanner;

    static {
        // The 4 must match the count passed in the constructor. The include takes index 2 and
        // linear takes 3, leaving 0 and 1 for the views cast there.
        includes = new IncludeIdMap(4);
        LayoutBannerControlBinding.includes.setSecondEntry(new String[]{"load_fb_banner"}, new int[]{2}, new int[]{R.layout.load_fb_banner});
        viewIds = new SparseIntArray();
        LayoutBannerControlBinding.viewIds.put(R.id.linear, 3);
    }

    public LayoutBannerControlBinding(final View view) {
        // Collects the layout's views and included bindings by index
        this(view, mapBindings(view, 4, LayoutBannerControlBinding.includes, LayoutBannerControlBinding.viewIds));
    }

    private LayoutBannerControlBinding(final View view, final Object[] bindings) {
        super(null, view, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits are set, so hasPendingBindings() reports dirty until the invalidateAll() call
        // below rewrites the flags to 1.
        this.dirtyFlags = -1L;
        this.rightPanel.setTag(null);
        this.headerLayout.setTag(null);
        this.fbBanner = (LoadFbBannerBinding) bindings[2];
        if (this.fbBanner != null) {
            // Links the included banner binding to this one
            this.fbBanner.mContainingBinding = this;
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Reports whether this binding or the included one is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the included binding is queried, so the two monitors are
            // never held together here.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.fbBanner.hasPendingBindings();
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The include is marked dirty before this binding asks for its own rebind.
        this.fbBanner.invalidateAll();
        this.requestRebind();
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, outside the lock.
        this.fbBanner.executeBindingsInternal();
    }
}
