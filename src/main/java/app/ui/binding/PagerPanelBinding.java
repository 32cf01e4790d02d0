/*
 * Abstract binding base for a paged panel: a ViewPager with a LinearLayout named dotsLayout, a
 * TextView named nextButton, FrameLayouts named adView and adContainer, and an included
 * IncludedLayoutBinding named nativeAdLayout. Each is stored once in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerPanelBinding extends ViewDataBinding {
    public final LinearLayout dotsLayout;
    public final FrameLayout adView;
    public final TextView nextButton;
    public final IncludedLayoutBinding nativeAdLayout;
    public final ViewPager viewPager;
    public final FrameLayout adContainer;

    /**
     * Takes adView, adContainer, dotsLayout, viewPager, nextButton, then the included nativeAdLayout binding.
     */
    public PagerPanelBinding(final DataBindingComponent component, final View view, final FrameLayout adView, final FrameLayout adContainer, final LinearLayout dotsLayout, final ViewPager viewPager, final TextView nextButton, final IncludedLayoutBinding nativeAdLayout) {
        // Passes 1 as the local field count, matching the other bases that hold an
        // IncludedLayoutBinding. adView and adContainer are both FrameLayouts, so their order is
        // not checked by type.
        super(component, view, 1);
        this.adView = adView;
        this.adContainer = adContainer;
        this.dotsLayout = dotsLayout;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.nativeAdLayout = nativeAdLayout;
    }
}
