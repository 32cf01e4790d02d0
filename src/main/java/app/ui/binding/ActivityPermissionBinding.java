/*
 * Maps a layout once, fills the superclass fields from it, and tracks pending work for this level
 * alongside an included child binding. The public constructor calls mapBindings with the two
 * static tables. The private constructor casts slots 1, 2, 10, 13 and 14, links the include back
 * to this parent and marks everything pending. Each of the three overrides acts on dirtyFlags
 * under the object lock, then calls the same operation on nativeAdLayout outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.upload.IncludeIdMap;

public final class ActivityPermissionBinding extends ButtonPanelBinding 
{
    public static final IncludeIdMap includedLayouts;

    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;

    public ActivityPermissionBinding(View root) {
        // 15 is one more than 14, the highest slot assigned in indexByViewId.
        this(root, ViewDataBinding.mapBindings(root, 15, includedLayouts, indexByViewId));
    }

    // Receives the views mapped once from the layout.
    private ActivityPermissionBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[14], (FrameLayout) bindings[1], (AppCompatButton) bindings[10], (TextView) bindings[13], (IncludedLayoutBinding) bindings[2]);
        this.dirtyFlags = -1;
        this.adContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // When the include is present, its mContainingBinding field is pointed at this parent.
        if (nativeAdLayout != null) {
        	nativeAdLayout.mContainingBinding = this;
        }
        setRootTag(root);
        // Runs last, after nativeAdLayout has been linked to this parent, so the child is reset
        // with its container already set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this level has nothing pending, and queried without this object's
        // monitor held.
        if (this.nativeAdLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 here, not 1. The child is marked separately through its own invalidateAll() on
            // the next line.
            this.dirtyFlags = 2;
        }
        this.nativeAdLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Clears this level first, then resets the child through executeBindingsInternal(), so both
     * levels end up clear.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.nativeAdLayout.executeBindingsInternal();
    }

    static {
        includedLayouts = new IncludeIdMap(15);
        // The single include goes to slot 2, the same slot the constructor casts to
        // IncludedLayoutBinding.
        includedLayouts.setSecondEntry(new String[] { "loading_ads_txt" }, new int[] { 2 }, new int[] { 2131558526 });
        // Keys map to slots 3 through 14; slot 0 is read as the root ConstraintLayout, and slots 1
        // and 2 do not appear in this table.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362363, 3);
        indexByViewId.put(2131361958, 4);
        indexByViewId.put(2131362824, 5);
        indexByViewId.put(2131362814, 6);
        indexByViewId.put(2131362054, 7);
        indexByViewId.put(2131361961, 8);
        indexByViewId.put(2131362815, 9);
        indexByViewId.put(2131362023, 10);
        indexByViewId.put(2131362097, 11);
        indexByViewId.put(2131362031, 12);
        indexByViewId.put(2131362776, 13);
        indexByViewId.put(2131361882, 14);
    }
}
