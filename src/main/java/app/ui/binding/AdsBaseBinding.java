/*
 * Abstract binding base that keeps a screen's back and confirm buttons, a list, two FrameLayouts
 * and an included IncludedLayoutBinding, each in a public final field set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdsBaseBinding extends ViewDataBinding {
    public final FrameLayout adView;
    public final FrameLayout adContainer;
    public final AppCompatImageView backButton;
    public final AppCompatImageView confirmButton;
    public final RecyclerView languageList;
    public final IncludedLayoutBinding nativeAdLayout;

    /**
     * Views arrive as confirmButton, adContainer, backButton, adView, languageList. The two
     * FrameLayouts share a type, and so do the two image views, so a swapped pair still compiles.
     */
    public AdsBaseBinding(final DataBindingComponent component, final View view, final AppCompatImageView confirmButton, final FrameLayout adContainer, final AppCompatImageView backButton, final FrameLayout adView, final RecyclerView languageList, final IncludedLayoutBinding nativeAdLayout) {
        // Passes 1 as the ViewDataBinding local field count, where the bases without an included
        // binding pass 0.
        super(component, view, 1);
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.adView = adView;
        this.languageList = languageList;
        this.nativeAdLayout = nativeAdLayout;
    }
}
