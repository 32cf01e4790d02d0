/*
 * Concrete binding for a layout with three text views and a Lottie animation that declares no
 * variables. invalidateAll sets one bit and requests a rebind, hasPendingBindings reports that
 * bit, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieTextBinding extends LottieTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs four view ids with slots 1 to 4; slot 0 is not listed.
        sViewsWithIds.put(2131362133, 1);
        sViewsWithIds.put(2131362148, 2);
        sViewsWithIds.put(2131362132, 3);
        sViewsWithIds.put(2131362024, 4);
    }

    public long mDirtyFlags;

    public LottieTextBinding(DataBindingComponent bindingComponent, View view, TextView delSub,
                             TextView delSub1, TextView delTitle, LottieAnimationView delete_lottie) {
        super(bindingComponent, view, delSub, delSub1, delTitle, delete_lottie);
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
            // Any nonzero value counts as pending, so this one bit stands for a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
