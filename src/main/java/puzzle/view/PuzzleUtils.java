/*
 * Static matrix helpers; the class is abstract so it is not instantiated. Rotation and scale are
 * both read from the first column of the matrix, MSCALE_X and MSKEW_Y.
 */
package puzzle.view;

import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class PuzzleUtils {
    /**
     * Rotation of the matrix in degrees, clockwise on screen, as postRotate gives it.
     */
    public static float getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Worked example: after postRotate(90), MSCALE_X is 0 and MSKEW_Y is 1, so atan2(1, 0)
        // gives 90 degrees.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    /**
     * Scale of the matrix, the length of its first column, so rotation does not change it.
     */
    public static float getScaleFactor(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        // Worked example: scale 2 then rotate 90 gives MSCALE_X 0 and MSKEW_Y 2, so the length is
        // 2.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /**
     * Smallest scale at which the transform's drawable, turned as its matrix is, still covers the
     * whole piece. A drawable with no size gives 1.
     */
    public static float getMinScale(PieceTransform transform) {
        float width = transform.bounds.width();
        float height = transform.bounds.height();
        if (width <= 0.0f || height <= 0.0f) {
            return 1.0f;
        }
        // Undoing the matrix's rotation on the piece's corners puts the piece in the drawable's
        // own axes. Their bounding box then gives how far each side has to reach.
        Matrix unrotate = new Matrix();
        unrotate.setRotate(-getRotationDegrees(transform.matrix));
        RectF rect = transform.piece.getRect();
        float[] points = {rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
        unrotate.mapPoints(points);
        RectF bounds = PuzzleGeometry.boundsOfPoints(points);
        // Worked example: an unrotated 200×100 piece over a 100×100 drawable gives max(2, 1) = 2.
        return Math.max(bounds.width() / width, bounds.height() / height);
    }
}
