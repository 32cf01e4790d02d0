/*
 * Draws one line over a carousel RecyclerView for each CarouselItem in its list. The stroke width
 * is reread from a dimension resource on every draw, and the colour is a magenta-to-blue blend
 * computed inline. The line's orientation follows the CarouselLayoutManager's scroll axis, so the
 * RecyclerView must use that layout manager or the casts fail.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorBlend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    /**
     * Wrapped as unmodifiable, so add or remove calls on this list throw
     * UnsupportedOperationException.
     */
    public final List items = Collections.unmodifiableList(new ArrayList());
    public final Paint paint = new Paint();

    public CarouselDecoration() {
        // Constructor defaults only; onDrawOver overwrites both the width and the colour before it
        // draws.
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint paint2 = this.paint;
        paint2.setStrokeWidth(recyclerView.getResources().getDimension(2131166143));
        for (CarouselItem carouselItem : (List<CarouselItem>) this.items) {
            carouselItem.getClass();
            ThreadLocal blendCache = ColorBlend.threadCache;
            // Blend of magenta and blue at ratio 0.
            float inverse = 1.0F - 0.0F;
            // With ratio 0, each channel is magenta's value times 1 plus blue's value times 0:
            // alpha 255, red 255, green 0, blue 255, giving opaque magenta.
            float alphaStart = Color.alpha(-65281) * inverse;
            float alpha = Color.alpha(-16776961) * 0.0F + alphaStart;
            float redStart = Color.red(-65281) * inverse;
            float red = Color.red(-16776961) * 0.0F + redStart;
            float greenStart = Color.green(-65281) * inverse;
            float green = Color.green(-16776961) * 0.0F + greenStart;
            float blueStart = Color.blue(-65281) * inverse;
            paint2.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0F + blueStart)));
            // A horizontal carousel gets a line at x = 0 from the top padding to the bottom one;
            // otherwise one at y = 0 from the left padding to the right one.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).canScrollHorizontally()) {
                canvas.drawLine(0.0f, (float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingTop(), 0.0f, (float) (recyclerView.getLayoutManager().getHeight() - recyclerView.getLayoutManager().getPaddingBottom()), paint2);
            } else {
                canvas.drawLine((float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingLeft(), 0.0f, (float) (recyclerView.getLayoutManager().getWidth() - recyclerView.getLayoutManager().getPaddingRight()), 0.0f, paint2);
            }
        }
    }
}
