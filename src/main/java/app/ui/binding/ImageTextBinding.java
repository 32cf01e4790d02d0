/*
 * Concrete binding for an image with two text views that declares no variables, so its dirty state
 * is one invalidation bit that executeBindings only clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding extends ImageTextBaseBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361944, 1);
        sViewsWithIds.put(2131361945, 2);
        sViewsWithIds.put(2131361946, 3);
    }

    public long mDirtyFlags;

    public ImageTextBinding(DataBindingComponent bindingComponent, View view, ImageView imageview, TextView textView, TextView subtitle) {
        super(bindingComponent, view, imageview, textView, subtitle);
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
            // 0x1 is the only bit used here; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
