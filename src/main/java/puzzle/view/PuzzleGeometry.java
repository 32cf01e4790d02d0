/*
 * Static helpers that fit a view to a piece's rectangle. computeFitScale undoes the rotation of a
 * video piece's matrix on the four corners of its area. It takes their bounds with boundsOfPoints
 * and returns the larger ratio of those bounds to the view's measured size. computeFitMatrix
 * builds a matrix that centers the view on the piece's rectangle and scales it just enough to
 * cover it. Every call to computeFitScale shares the one static tempMatrix.
 */
package puzzle.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public abstract class PuzzleGeometry {
    public static final Matrix tempMatrix = new Matrix();

    // Scale the view needs so that the piece's rectangle, with the rotation undone, fits inside it.
    public static float computeFitScale(VideoPieceTransform videoPieceTransform) {
        if (videoPieceTransform != null) {
            tempMatrix.reset();
            tempMatrix.setRotate(-PuzzleUtils.getRotationDegrees(videoPieceTransform.matrix));
            RectF rect = videoPieceTransform.area.getRect();
            float left = rect.left;
            float top = rect.top;
            float right = rect.right;
            float bottom = rect.bottom;
            float[] points = {left, top, right, top, right, bottom, left, bottom};
            tempMatrix.mapPoints(points);
            RectF boundsOfPoints = boundsOfPoints(points);
            // Example: rotated bounds of 200 by 100 in a 100 by 100 view give ratios 2 and 1, so
            // the result is 2.
            return Math.max(boundsOfPoints.width() / ((float) videoPieceTransform.view.getMeasuredWidth()), boundsOfPoints.height() / ((float) videoPieceTransform.view.getMeasuredHeight()));
        }
        // A null transform gives the neutral scale 1.
        return 1.0f;
    }

    public static Matrix computeFitMatrix(PuzzlePiece puzzlePiece, View view) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        RectF rect = puzzlePiece.getRect();
        Matrix matrix = new Matrix();
        matrix.postTranslate(rect.centerX() - (((float) measuredWidth) / 2.0f), rect.centerY() - (((float) measuredHeight) / 2.0f));
        // Example: a rect 100 wide and 300 tall in a 200 by 200 view gives 300*200 > 100*200, so
        // the scale is 300/200 = 1.5 and the scaled 300 by 300 view covers the rect.
        float scale = rect.height() * ((float) measuredWidth) > rect.width() * ((float) measuredHeight) ? (0.0f + rect.height()) / ((float) measuredHeight) : (0.0f + rect.width()) / ((float) measuredWidth);
        matrix.postScale(scale, scale, rect.centerX(), rect.centerY());
        return matrix;
    }

    // Bounding box of x/y pairs, each coordinate rounded to one decimal place.
    public static RectF boundsOfPoints(float[] points) {
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // i starts at 1 and steps by 2, so i-1 is x and i is y, and a lone last value is skipped.
        // An empty array leaves infinite edges, which sort turns into a rect from negative to
        // positive infinity.
        for (int i = 1; i < points.length; i += 2) {
            // Rounding to tenths removes float noise left by the rotation; for example, 99.9999
            // becomes 100.0.
            float x = ((float) Math.round(points[i - 1] * 10.0f)) / 10.0f;
            float y = ((float) Math.round(points[i] * 10.0f)) / 10.0f;
            rectF.left = Math.min(x, rectF.left);
            rectF.top = Math.min(y, rectF.top);
            rectF.right = Math.max(x, rectF.right);
            rectF.bottom = Math.max(y, rectF.bottom);
        }
        rectF.sort();
        return rectF;
    }
}
