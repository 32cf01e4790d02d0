/*
 * Abstract binding base for a panel with an agree button, a privacy link TextView, two
 * FrameLayouts and an included IncludedLayoutBinding. A subclass hands the views to the
 * constructor, which stores each one in a public final field that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final AppCompatButton agreeButton;
    public final FrameLayout adView;
    public final TextView privacyLink;
    public final IncludedLayoutBinding nativeAdLayout;
    public final FrameLayout adContainer;

    /**
     * adView and adContainer are both FrameLayouts, so passing them swapped compiles and silently
     * exchanges the two fields.
     */
    public ButtonPanelBinding(final DataBindingComponent component, final View view, final FrameLayout adView, final FrameLayout adContainer, final AppCompatButton agreeButton, final TextView privacyLink, final IncludedLayoutBinding nativeAdLayout) {
        // 1 here, as in the other bases that keep an IncludedLayoutBinding. The views arrive as
        // adView, adContainer, agreeButton, privacyLink.
        super(component, view, 1);
        this.adView = adView;
        this.adContainer = adContainer;
        this.agreeButton = agreeButton;
        this.privacyLink = privacyLink;
        this.nativeAdLayout = nativeAdLayout;
    }
}
