/*
 * Abstract binding base for a panel with title and message texts, a LinearLayout container, and OK
 * and cancel TextViews, each stored once in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
    public final TextView okButton;
    public final LinearLayout container;
    public final TextView cancelButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Views arrive as titleText, messageText, container, okButton, cancelButton. Callers follow this order, not
     * the field order.
     */
    public InfoPanelBinding(final DataBindingComponent component, final View view, final TextView titleText, final TextView messageText, final LinearLayout container, final TextView okButton, final TextView cancelButton) {
        // Four of the five views are TextViews, so mixing up titleText, messageText, okButton and
        // cancelButton still compiles. Only the container's position is checked by type.
        super(component, view, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.container = container;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }
}
