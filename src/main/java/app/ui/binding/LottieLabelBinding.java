/*
 * Abstract binding base that pairs a LottieAnimationView named loadingProgress with a TextView
 * named loadingText. Both are assigned once in the constructor and read directly through public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLabelBinding extends ViewDataBinding {
    public final LottieAnimationView loadingProgress;
    public final TextView loadingText;

    /**
     * The two parameters differ in type, so the compiler enforces their order.
     */
    public LottieLabelBinding(final DataBindingComponent component, final View view, final LottieAnimationView loadingProgress, final TextView loadingText) {
        // Passes 0 and takes the loadingProgress before the loadingText, the reverse of
        // LottieTextBaseBinding's text-first order.
        super(component, view, 0);
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }
}
