package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLabelBinding extends con {
    public final LottieAnimationView animation;
    public final TextView label;

    public LottieLabelBinding(final aUx_2 component, final View view, final LottieAnimationView animation, final TextView label) {
        // Passes 0 and takes the animation before the label, the reverse of
        // LottieTextBaseBinding's text-first order.
        super(component, view, 0);
        this.animation = animation;
        this.label = label;
    }
}
