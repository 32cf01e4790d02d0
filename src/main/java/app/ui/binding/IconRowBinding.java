/*
 * Abstract binding base for a row of an AppCompatImageView icon, a LinearLayout container and a
 * TextView label, each held in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final TextView label;

    /**
     * The order is icon, container, label. Each has a distinct type, so a misordered call fails to
     * compile.
     */
    public IconRowBinding(final DataBindingComponent component, final View view, final AppCompatImageView icon, final LinearLayout container, final TextView label) {
        super(component, view, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
