/*
 * Maps the layout once, hands slots 1 through 11 to PhotoViewHolder, and keeps a pending flag for
 * this level on top of the included loading binding's state. The constructor links loading back to
 * this parent before invalidateAll(), which resets the child as well. executeBindings() clears
 * this level's flags under the lock, then runs the child's binding pass outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.upload.IncludeIdMap;

public final class ActivitySaveVideoBinding extends PhotoViewHolder 
{
    public static final IncludeIdMap includedLayouts;

    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;

    public ActivitySaveVideoBinding(View root) 
    {
        // 12 matches both the IncludeIdMap size and one more than 11, the highest slot used.
        this(root, ViewDataBinding.mapBindings(root, 12, includedLayouts, indexByViewId));
    }

    // Receives the views mapped once from the layout.
    private ActivitySaveVideoBinding(View root, Object[] bindings) 
    {
        // Every slot from 1 to 11 is consumed exactly once. Slots 3 to 11 come from indexByViewId,
        // slot 2 is the include, and slot 0 is the root cast below.
        super(null, root, (Button) bindings[9], (FrameLayout) bindings[1], (LottieAnimationView) bindings[8], (FrameLayout) bindings[10], (ProgressBar) bindings[5], (AppCompatImageView) bindings[11], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (IncludedLayoutBinding) bindings[2]);
        this.dirtyFlags = -1;
        this.adContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // When the include is present, its mContainingBinding field is pointed at this parent.
        if (loading != null) {
        	loading.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0) return true;
        }
        
        // Queried after the lock is released, so the child is asked without this object's monitor
        // held.
        if (this.loading.hasPendingBindings()) 
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) 
        {
        	// Any non-zero value makes hasPendingBindings() true. This level uses 2 and leaves the
        	// child's state to loading.invalidateAll().
        	this.dirtyFlags = 2;
        }
        this.loading.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
        	this.dirtyFlags = 0;
        }
        loading.executeBindingsInternal();
    }

    static {
        includedLayouts = new IncludeIdMap(12);
        includedLayouts.setSecondEntry(new String[] { "loading_ads_txt" }, new int[] { 2 }, new int[] { 2131558526 });
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362763, 3);
        indexByViewId.put(2131362752, 4);
        indexByViewId.put(2131362514, 5);
        indexByViewId.put(2131362730, 6);
        indexByViewId.put(2131362753, 7);
        indexByViewId.put(2131362366, 8);
        indexByViewId.put(2131361886, 9);
        indexByViewId.put(2131362438, 10);
        indexByViewId.put(2131362721, 11);
    }
}
