/*
 * Abstract binding base holding three TextViews, title, subtitle and caption, plus a
 * LottieAnimationView, all in public final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBaseBinding extends ViewDataBinding {
    public static final int idleState = 0;
    public final LottieAnimationView animation;
    public final TextView caption;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The three TextViews come first, in title, subtitle, caption order. Because they share a
     * type, a swap compiles unnoticed.
     */
    public LottieTextBaseBinding(final DataBindingComponent component, final View view, final TextView title, final TextView subtitle, final TextView caption, final LottieAnimationView animation) {
        super(component, view, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.animation = animation;
    }
}
