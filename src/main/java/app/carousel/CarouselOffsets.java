package app.carousel;

import androidx.recyclerview.widget.cOM2_2;

import com.google.android.gms.internal.ads.bm;
import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Offsets read from one layout manager. Kind 0 has one set of values; every other kind takes the
 * default branches.
 */
public final class CarouselOffsets extends bm {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselOffsets(CarouselLayoutManager carouselLayoutManager, int i) {
        // Kind 1 passes 0 to the superclass and every other kind passes 1; the second argument is
        // always 2.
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
                return this.layoutManager.instanceof_();
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int for_() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.transient_();
            default:
                return 0;
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int if__2() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.throw_;
            default:
                cOM2_2 manager = this.layoutManager;
                // e.g. throw_ 1000 and protected_() 40 give 960.
                return manager.throw_ - manager.protected_();
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int new_() {
        switch (this.kind) {
            case 0:
                cOM2_2 manager2 = this.layoutManager;
                // e.g. super_ 800 and implements_() 30 give 770.
                return manager2.super_ - manager2.implements_();
            default:
                return this.layoutManager.super_;
        }
    }

    @Override // com.google.android.gms.internal.ads.bm
    public final int try_() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Non-zero only when T() holds; otherwise 0, the same as kind 0.
                return carouselLayoutManager.T() ? carouselLayoutManager.super_ : 0;
        }
    }
}
