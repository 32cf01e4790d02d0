package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.view.PuzzleView;

/**
 * Only the puzzle view is mapped, at index 1. The layout has no expressions, so dirtyFlags only
 * needs to tell pending from clean.
 */
public final class ItemCollageFrameBinding extends PuzzleBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        ItemCollageFrameBinding.viewIds.put(R.id.puzzle, 1);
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
            // hasPendingBindings() treats any nonzero value as dirty, so 1 is enough.
            this.dirtyFlags = 1L;
        }
        // Called after the monitor is released, so the rebind request never runs under this lock.
        this.requestRebind();
    }

    // Clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ItemCollageFrameBinding(final DataBindingComponent component, final View view, final PuzzleView puzzleView) {
        super(component, view, puzzleView);
    }
}
