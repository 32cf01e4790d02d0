/*
 * Abstract binding base holding an ImageView icon and two TextViews, title and subtitle, in public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * title and subtitle are both TextViews, so swapping them compiles and exchanges the two
     * fields.
     */
    public ImageTextBaseBinding(final DataBindingComponent component, final View view, final ImageView icon, final TextView title, final TextView subtitle) {
        super(component, view, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
