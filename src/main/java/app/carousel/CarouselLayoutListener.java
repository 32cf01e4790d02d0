/*
 * Watches a view's layout and posts a follow-up task for a CarouselLayoutManager, but only when
 * the view's bounds actually changed.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        carouselLayoutManager.getClass();
        // i to i4 are the new left, top, right and bottom, and i5 to i8 are the old ones. Posting
        // defers the task until after the current layout pass.
        if (!(i == i5 && i2 == i6 && i3 == i7 && i4 == i8)) {
            view.post(new com.facebook.login.aUx_2(carouselLayoutManager, 8));
        }
    }
}
