// Stand-in for a barcode bit matrix (zxing BitMatrix): width x height bits, set by regions.
package app.ui.base;

public final class BarcodeMatrix {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public BarcodeMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    /** Sets every bit of the rectangle at (left, top) of the given size. */
    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        // All failures get this one message here, while zxing gives negative offsets and sizes
        // under one their own messages.
        if (top < 0 || left < 0 || regionHeight < 1 || regionWidth < 1
                || left + regionWidth > width || top + regionHeight > height) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                bits[y * width + x] = true;
            }
        }
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }
}
