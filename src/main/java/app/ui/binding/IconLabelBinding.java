package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

public abstract class IconLabelBinding extends con {
    public final ImageView closeButton;
    public final TextView privacyButton;

    public IconLabelBinding(final aUx_2 component, final View view, final ImageView closeButton, final TextView privacyButton) {
        // The third argument is 0. This base holds only a close button and a privacy button, with no included
        // binding.
        super(component, view, 0);
        this.closeButton = closeButton;
        this.privacyButton = privacyButton;
    }
}
