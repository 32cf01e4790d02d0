/*
 * Adds padding pixels left of the item at adapter position 0 and right of the item at count - 1,
 * and zero elsewhere. count must match the adapter's item count, and a one-item strip gets padding
 * on both sides.
 */
package trim;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the range padding before the first and after the last thumbnail of the strip.
 */
public final class ThumbItem extends RecyclerView.ItemDecoration {
    public final int padding;
    public final int count;

    public ThumbItem(int padding, int count) {
        this.padding = padding;
        this.count = count;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? padding : 0;
        outRect.right = position == count - 1 ? padding : 0;
    }
}
