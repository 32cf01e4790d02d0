/*
 * Spaces the items of a three-column grid so the outer edges get the full spacing and every gap
 * between neighbours also totals the spacing.
 */
package app.media2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        // A view without a holder gets position -1, which also falls into the top-row branch
        // below.
        int position = (vh != null) ? vh.getAdapterPosition() : -1;

        // Worked example with spacing 30: column 0 gets left 30 and right 10, column 1 gets left
        // 20 and right 20, and column 2 gets left 10 and right 30. Each right edge plus the next
        // left edge sums to 30.
        int column = position % 3;
        int gap = (spacing * column) / 3;

        outRect.left = spacing - gap;
        outRect.right = (spacing * (column + 1)) / 3;

        // Only the first three positions, the first row, get top spacing. Every item gets bottom
        // spacing, so each row boundary carries the spacing once.
        if (position < 3) {
            outRect.top = spacing;
        }

        outRect.bottom = spacing;
    }
}
