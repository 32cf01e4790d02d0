/*
 * Abstract binding base for a row with one ImageView and a LinearLayout container, both stored
 * once in public final fields by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;

    public IconRowBaseBinding(final DataBindingComponent component, final View view, final ImageView icon, final LinearLayout container) {
        super(component, view, 0);
        this.icon = icon;
        this.container = container;
    }
}
