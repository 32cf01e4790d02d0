/*
 * Maps a layout's views once, passes two of them to IconLabelBinding and tracks a single pending
 * flag. The public constructor calls mapBindings with no include table. The private one casts
 * slots 3 and 15, clears the root's tag, calls setRootTag and invalidates. All three overrides
 * touch dirtyFlags only under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ActivityProActiveBinding extends IconLabelBinding 
{
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags;

    public ActivityProActiveBinding(View root) {
        // 16 is one more than 15, the highest slot in indexByViewId.
        this(root, ViewDataBinding.mapBindings(root, 16, null, indexByViewId));
    }

    // Receives the views mapped once from the layout.
    private ActivityProActiveBinding(View root, Object[] bindings) {
        // Slots 3 and 15 are the ones indexByViewId assigns to keys 2131362269 and 2131362776;
        // slot 0 is the root cast below.
        super(null, root, (ImageView) bindings[3], (TextView) bindings[15]);
        // -1 sets every bit, so hasPendingBindings() reports pending work. The invalidateAll() call
        // below then replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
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
        // Slots run 1 to 15 with no include. Slot 0 is absent here and is read as the root
        // ConstraintLayout in the constructor.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362278, 1);
        indexByViewId.put(2131362079, 2);
        indexByViewId.put(2131362269, 3);
        indexByViewId.put(2131362780, 4);
        indexByViewId.put(2131362726, 5);
        indexByViewId.put(2131362802, 6);
        indexByViewId.put(2131362250, 7);
        indexByViewId.put(2131362797, 8);
        indexByViewId.put(2131362251, 9);
        indexByViewId.put(2131362798, 10);
        indexByViewId.put(2131362794, 11);
        indexByViewId.put(2131362779, 12);
        indexByViewId.put(2131362793, 13);
        indexByViewId.put(2131362719, 14);
        indexByViewId.put(2131362776, 15);
    }
}
