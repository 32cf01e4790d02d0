package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import video.collage.maker.mix.merge.R;

/**
 * The constructor takes only two views, although viewIds maps three ids at indices 1 to 3.
 */
public final class ItemOrderBinding extends AvatarRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        ItemOrderBinding.viewIds.put(R.id.image2, 1);
        ItemOrderBinding.viewIds.put(R.id.title_tool, 2);
        ItemOrderBinding.viewIds.put(R.id.image, 3);
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() counts any nonzero value as dirty.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Back to zero, so hasPendingBindings() reports clean until the next invalidateAll().
            this.dirtyFlags = 0L;
        }
    }

    public ItemOrderBinding(final DataBindingComponent component, final View view, final ShapeableImageView shapeableImageView, final RelativeLayout relativeLayout) {
        super(component, view, shapeableImageView, relativeLayout);
    }
}
