package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.view.SquarePuzzleView;

public final class ItemCollageBinding extends SimpleBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout frame;

    static {
        viewIds = new SparseIntArray();
        ItemCollageBinding.viewIds.put(R.id.puzzle, 1);
    }

    /**
     * viewIds uses only index 1, so index 0 of the collected array is the root frame read below.
     * The count of 2 covers both.
     */
    public ItemCollageBinding(final View view) {
        // Collects the layout's views by index
        this(view, mapBindings(view, 2, null, ItemCollageBinding.viewIds));
    }

    private ItemCollageBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        final SquarePuzzleView puzzleView = (SquarePuzzleView) bindings[1];
        // All bits are set, so hasPendingBindings() is true until the invalidateAll() below replaces
        // the flags with 1.
        this.dirtyFlags = -1L;
        this.frame = (FrameLayout) bindings[0];
        // Only the root frame is kept in a field.
        this.frame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            this.dirtyFlags = 0L;
        }
    }
}
