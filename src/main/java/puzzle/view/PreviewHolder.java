/*
 * Builds the cells list lazily. The first getCells seeds it with the whole unit square and runs
 * layout() once; later calls return the same list.
 */
package puzzle.view;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A collage layout: the unit square cut into cells by the split steps of layout(). Cells are kept
 * as fractions (0 to 1) of the collage, so one layout can be shown by views of any size; each view
 * maps the cells to its own PuzzlePiece areas.
 */
public abstract class PreviewHolder {
    /**
     * Cells in reading order (top edge, then left edge). Filled on first use.
     */
    protected final ArrayList<RectF> cells = new ArrayList<>();

    /**
     * Runs the split steps that cut the unit square into this layout's cells.
     */
    public abstract void layout();

    public final ArrayList<RectF> getCells() {
        // Emptiness is the only marker of a built layout. The returned list is the live one, so
        // changes to it change this layout.
        if (cells.isEmpty()) {
            cells.add(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
            layout();
        }
        return cells;
    }

    public final int getPieceCount() {
        // Calling this builds the layout if it has not been built yet.
        return getCells().size();
    }
}
