package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

public abstract class IconLabelBinding extends con {
    public final ImageView icon;
    public final TextView label;

    public IconLabelBinding(final aUx_2 component, final View view, final ImageView icon, final TextView label) {
        // The third argument is 0. This base holds only an icon and a label, with no included
        // binding.
        super(component, view, 0);
        this.icon = icon;
        this.label = label;
    }
}
