/*
 * Adds no behaviour to AppCompatRatingBar. The three constructors pass their arguments on, so the
 * view can be built in code or inflated from layout XML with a style.
 */
package video.collage.maker.mix.merge.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star bar of the rate dialogs (Dashboard, FinalVideo).
 */
public class RatingBar extends AppCompatRatingBar {
    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
