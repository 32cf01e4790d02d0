/*
 * Maps a layout once, hands twenty of its views to SettingsPanelBinding and tracks one pending
 * flag. mapBindings gets no include table, so slots 1 to 27 all come from indexByViewId and slot 0
 * is the root. The private constructor clears the root's tag, calls setRootTag, then
 * invalidateAll(), which leaves dirtyFlags at 1 and requests a rebind. executeBindings() only
 * resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySettingBinding extends SettingsPanelBinding 
{
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;

    public ActivitySettingBinding(View root) 
    {
        // 28 is one more than 27, the highest slot in indexByViewId.
        this(root, ViewDataBinding.mapBindings(root, 28, null, indexByViewId));
    }

    // Receives the views mapped once from the layout.
    private ActivitySettingBinding(View root, Object[] bindings) 
    {
        // The RelativeLayouts come from slots 8, 12, 16, 20 and 24. The TextViews come from 3, 6
        // and the pairs 10/11, 14/15, 18/19, 22/23 and 26/27. Argument order must follow
        // SettingsPanelBinding's parameter order, not slot order.
        super(null, root, (AppCompatImageView) bindings[2], (LottieAnimationView) bindings[4], (RelativeLayout) bindings[24], (RelativeLayout) bindings[20], (RelativeLayout) bindings[16], (RelativeLayout) bindings[12], (RelativeLayout) bindings[8], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[27], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[11], (View) bindings[7]);
        // -1 marks every bit pending until invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() 
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is absent because the constructor reads it as the root ConstraintLayout.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362227, 1);
        indexByViewId.put(2131362269, 2);
        indexByViewId.put(2131362766, 3);
        indexByViewId.put(2131362510, 4);
        indexByViewId.put(2131362089, 5);
        indexByViewId.put(2131362731, 6);
        indexByViewId.put(2131362850, 7);
        indexByViewId.put(2131362556, 8);
        indexByViewId.put(2131362299, 9);
        indexByViewId.put(2131362767, 10);
        indexByViewId.put(2131362775, 11);
        indexByViewId.put(2131362555, 12);
        indexByViewId.put(2131362293, 13);
        indexByViewId.put(2131362757, 14);
        indexByViewId.put(2131362774, 15);
        indexByViewId.put(2131362554, 16);
        indexByViewId.put(2131362284, 17);
        indexByViewId.put(2131362740, 18);
        indexByViewId.put(2131362773, 19);
        indexByViewId.put(2131362553, 20);
        indexByViewId.put(2131362281, 21);
        indexByViewId.put(2131362733, 22);
        indexByViewId.put(2131362772, 23);
        indexByViewId.put(2131362552, 24);
        indexByViewId.put(2131362271, 25);
        indexByViewId.put(2131362722, 26);
        indexByViewId.put(2131362771, 27);
    }
}
