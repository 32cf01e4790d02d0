package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView privacyButton;

    public IconLabelBinding(final DataBindingComponent component, final View view, final ImageView closeButton, final TextView privacyButton) {
        // The third argument is 0. This base holds only a close button and a privacy button, with no included
        // binding.
        super(component, view, 0);
        this.closeButton = closeButton;
        this.privacyButton = privacyButton;
    }
}
