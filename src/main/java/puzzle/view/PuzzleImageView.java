/*
 * Sets its layout and scaling once, in the constructor. It uses MATCH_PARENT on both axes and
 * FIT_XY, which scales width and height separately, so the aspect ratio is not kept.
 */
package puzzle.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows one photo of the collage, stretched over its whole container as the export scales it.
 */
public class PuzzleImageView extends AppCompatImageView {
    public PuzzleImageView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setScaleType(ScaleType.FIT_XY);
    }
}
