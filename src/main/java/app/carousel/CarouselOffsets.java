/*
 * Supplies edge offsets of a CarouselLayoutManager to the bm base class in one of two flavours
 * chosen by kind. Kind 0 insets the left and right edges by padding and reports the full height.
 * Any other kind insets the top and bottom and reports the full width, and its try_ returns the
 * width under right-to-left layout. Each value is read from the layout manager on every call, so
 * padding or size changes show up at once.
 */
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.bm;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsets extends bm {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselOffsets(CarouselLayoutManager carouselLayoutManager, int i) {
        // Kind 1 passes 0 as the first base argument and any other kind passes 1, while the
        // overrides below only test for kind 0.
        super(i == 1 ? 0 : 1, 2);
        this.kind = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int case_() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                // Top padding for every non-zero kind; kind 0 reports 0 because its top edge is
                // not inset.
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int for_() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int if__2() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                RecyclerView.LayoutManager manager = this.layoutManager;
                // e.g. height 1000 and bottom padding 40 give 960.
                return manager.getHeight() - manager.getPaddingBottom();
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int new_() {
        switch (this.kind) {
            case 0:
                RecyclerView.LayoutManager manager2 = this.layoutManager;
                // e.g. width 800 and right padding 30 give 770.
                return manager2.getWidth() - manager2.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int try_() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Non-zero only in a right-to-left layout; otherwise 0, the same as kind 0.
                return carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? carouselLayoutManager.getWidth() : 0;
        }
    }
}
