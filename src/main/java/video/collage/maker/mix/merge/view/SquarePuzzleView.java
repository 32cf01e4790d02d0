/*
 * Measures as the parent PuzzleView does, then forces a square of the smaller side, so a grid cell
 * of any height shows a square collage.
 */
package video.collage.maker.mix.merge.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A PuzzleView as tall as it is wide (layout thumbnails in a grid).
 */
public class SquarePuzzleView extends PuzzleView {
    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A zero height falls back to the width: 300x200 gives 200, 300x0 gives 300, 200x300 gives
        // 200.
        int size = height == 0 || width < height ? width : height;
        setMeasuredDimension(size, size);
    }
}
