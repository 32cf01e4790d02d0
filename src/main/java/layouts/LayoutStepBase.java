/*
 * Subclasses call these steps from layout() on the cells list inherited from PreviewHolder. Each
 * step takes out one cell by index and appends its pieces before sorting. Because the whole list
 * is re-sorted after every step, the index given to the next step must be counted in the new
 * reading order, not in the order pieces were added. Example: a vertical split at 0.5 of the unit
 * square gives left (0,0,0.5,1) and right (0.5,0,1,1); a horizontal split of index 1 then cuts the
 * right half.
 */
package layouts;

import android.graphics.RectF;

import java.util.Collections;
import java.util.Comparator;

import puzzle.view.PreviewHolder;

/**
 * Straight collage layout: every step cuts one cell with lines parallel to the sides. A direction
 * of 1 is a horizontal line (top and bottom parts), 2 a vertical line (left and right parts).
 * After each step the cells are sorted by top edge, then left edge, so an index counts cells in
 * reading order.
 */
public abstract class LayoutStepBase extends PreviewHolder {
    /**
     * Tops closer than EPSILON count as one row, so float error from ratios such as 1/3 does not
     * reorder cells that sit side by side.
     */
    private static final float EPSILON = 0.0001f;

    /**
     * Only tops are compared with tolerance; lefts are compared exactly.
     */
    private static final Comparator<RectF> READING_ORDER = (a, b) -> {
        if (Math.abs(a.top - b.top) > EPSILON) {
            return Float.compare(a.top, b.top);
        }
        return Float.compare(a.left, b.left);
    };

    /**
     * Cuts cell index with one line at ratio of its height (direction 1) or width (direction 2).
     */
    protected final void splitCell(float ratio, int index, int direction) {
        // remove throws IndexOutOfBoundsException for an index outside the list. Worked example:
        // ratio 0.25 on a cell from top 0 to bottom 1 puts the line at y = 0.25.
        RectF cell = cells.remove(index);
        if (direction == 1) {
            float y = cell.top + cell.height() * ratio;
            cells.add(new RectF(cell.left, cell.top, cell.right, y));
            cells.add(new RectF(cell.left, y, cell.right, cell.bottom));
        } else {
            float x = cell.left + cell.width() * ratio;
            cells.add(new RectF(cell.left, cell.top, x, cell.bottom));
            cells.add(new RectF(x, cell.top, cell.right, cell.bottom));
        }
        sortCells();
    }

    /**
     * Cuts cell index into parts equal rows (direction 1) or columns (direction 2).
     */
    protected final void splitEvenly(int index, int parts, int direction) {
        // A count of 0 or 1 returns before anything is removed, so the cell stays as it was.
        if (parts <= 1) {
            return;
        }
        RectF cell = cells.remove(index);
        if (direction == 1) {
            // Each piece spans two neighbouring entries of the same array, so borders that pieces
            // share are exactly equal floats.
            float[] ys = edges(cell.top, cell.bottom, parts);
            for (int i = 0; i < parts; i++) {
                cells.add(new RectF(cell.left, ys[i], cell.right, ys[i + 1]));
            }
        } else {
            float[] xs = edges(cell.left, cell.right, parts);
            for (int i = 0; i < parts; i++) {
                cells.add(new RectF(xs[i], cell.top, xs[i + 1], cell.bottom));
            }
        }
        sortCells();
    }

    /**
     * Cuts cell index into a grid with the given numbers of evenly spaced horizontal and vertical
     * lines, so (horizontalLines + 1) × (verticalLines + 1) cells.
     */
    protected final void splitGrid(int index, int horizontalLines, int verticalLines) {
        RectF cell = cells.remove(index);
        // There are lines + 1 parts on each axis: 1 horizontal and 2 vertical lines give 2 rows ×
        // 3 columns = 6 cells. 0 lines on both axes gives the cell back as one.
        float[] ys = edges(cell.top, cell.bottom, horizontalLines + 1);
        float[] xs = edges(cell.left, cell.right, verticalLines + 1);
        for (int row = 0; row <= horizontalLines; row++) {
            for (int column = 0; column <= verticalLines; column++) {
                cells.add(new RectF(xs[column], ys[row], xs[column + 1], ys[row + 1]));
            }
        }
        sortCells();
    }

    /**
     * Cuts cell index into four with a horizontal line at horizontalRatio of its height and a
     * vertical line at verticalRatio of its width.
     */
    protected final void splitCross(float horizontalRatio, float verticalRatio, int index) {
        RectF cell = cells.remove(index);
        // The pieces are added top-left, top-right, bottom-left, bottom-right, but the sort fixes
        // their final indices.
        float x = cell.left + cell.width() * verticalRatio;
        float y = cell.top + cell.height() * horizontalRatio;
        cells.add(new RectF(cell.left, cell.top, x, y));
        cells.add(new RectF(x, cell.top, cell.right, y));
        cells.add(new RectF(cell.left, y, x, cell.bottom));
        cells.add(new RectF(x, y, cell.right, cell.bottom));
        sortCells();
    }

    /**
     * Cuts cell index into a spiral of five: four cells turning round a centre cell, with the
     * lines at one and two thirds.
     */
    protected final void splitPreset(int index) {
        RectF cell = cells.remove(index);
        float[] xs = edges(cell.left, cell.right, 3);
        float[] ys = edges(cell.top, cell.bottom, 3);
        // With edges at 0, 1/3, 2/3 and 1 of the unit cell, the pieces are: a top strip over two
        // thirds of the width, a right strip down two thirds of the height, a bottom strip, a left
        // strip, and the centre square. After sorting, the indices are top 0, right 1, left 2,
        // centre 3, bottom 4.
        cells.add(new RectF(xs[0], ys[0], xs[2], ys[1]));
        cells.add(new RectF(xs[2], ys[0], xs[3], ys[2]));
        cells.add(new RectF(xs[1], ys[2], xs[3], ys[3]));
        cells.add(new RectF(xs[0], ys[1], xs[1], ys[3]));
        cells.add(new RectF(xs[1], ys[1], xs[2], ys[2]));
        sortCells();
    }

    // parts + 1 evenly spaced positions from start to end; neighbours share one computed value.
    private static float[] edges(float start, float end, int parts) {
        float[] edges = new float[parts + 1];
        for (int i = 0; i < parts; i++) {
            // Worked example: start 0, end 1 and parts 3 give 0, 1/3, 2/3 and 1.
            edges[i] = start + (end - start) * i / parts;
        }
        // The last edge is set to end directly, so the final piece reaches the cell's edge with no
        // rounding gap.
        edges[parts] = end;
        return edges;
    }

    private void sortCells() {
        // Collections.sort is stable, so cells tied on both top and left keep their order.
        Collections.sort(cells, READING_ORDER);
    }
}
