package app.model3;

/**
 * Immutable grid cell with a row index, a column index and a label. The constructor takes the row
 * before the column.
 */
public final class GridCell {
    public final int columnIndex;
    public final int rowIndex;
    public final String label;

    public GridCell(int rowIndex, int columnIndex, String label) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.label = label;
    }
}
