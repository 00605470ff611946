/*
 * Holds a fixed number of cell rows and expands them into a byte matrix for output. The
 * constructor sizes every row alike. The current field picks the row that current() returns. It
 * starts at -1, so callers must set it to a valid row index before calling current(), or the array
 * access throws. scale() reads all rows at once and does not use current.
 */
package app.codec;

public final class ScaledBitMatrix {
    public final int height;
    public final ScaleRow[] rows;
    public final int width;
    public int current;

    public ScaledBitMatrix(int height, int columns) {
        this.rows = new ScaleRow[height];
        int rowCount = this.rows.length;
        for (int i = 0; i < rowCount; ++i) {
            // Each row gets (columns + 4) * 17 + 1 cells, so 2 columns give 103 cells.
            this.rows[i] = new ScaleRow((columns + 4) * 17 + 1);
        }
        // Width counts only the data columns: 2 columns give 34.
        this.width = columns * 17;
        this.height = height;
        this.current = -1;
    }

    public final ScaleRow current() {
        return this.rows[this.current];
    }

    // Builds the matrix with every row stretched by xScale and repeated yScale times, last row first.
    public final byte[][] scale(int xScale, int yScale) {
        byte[][] matrix = new byte[yScale * this.height][xScale * this.width];
        int rowTotal = this.height * yScale;
        for (int i = 0; i < rowTotal; ++i) {
            // Output rows are flipped vertically. For example, with height 2 and yScale 2, i = 0
            // writes target 3 from rows[0], and i = 3 writes target 0 from rows[1].
            int target = rowTotal - i - 1;
            ScaleRow row = this.rows[i / yScale];
            int length = row.cells.length * xScale;
            byte[] scaledRow = new byte[length];
            for (int j = 0; j < length; ++j) {
                scaledRow[j] = row.cells[j / xScale];
            }
            // This replaces the row allocated above, so each output row is as long as its
            // stretched source row.
            matrix[target] = scaledRow;
        }
        return matrix;
    }

}
