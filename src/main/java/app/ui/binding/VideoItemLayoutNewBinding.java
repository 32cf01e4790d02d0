package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import video.collage.maker.mix.merge.R;

/**
 * Maps six views at indices 1 to 6. None of them is passed to the constructor, which takes only
 * the view and a view group.
 */
public final class VideoItemLayoutNewBinding extends GroupBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        VideoItemLayoutNewBinding.viewIds.put(R.id.viewfill, 1);
        VideoItemLayoutNewBinding.viewIds.put(R.id.textPer, 2);
        VideoItemLayoutNewBinding.viewIds.put(R.id.title, 3);
        VideoItemLayoutNewBinding.viewIds.put(R.id.progress_loading, 4);
        VideoItemLayoutNewBinding.viewIds.put(R.id.pro, 5);
        VideoItemLayoutNewBinding.viewIds.put(R.id.imgLubang, 6);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings() report clean. invalidateAll() sets the
            // flags back to 1.
            this.dirtyFlags = 0L;
        }
    }

    public VideoItemLayoutNewBinding(final DataBindingComponent component, final View view, final ViewGroup viewGroup) {
        super(component, view, viewGroup);
    }
}
