package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

public abstract class IconRowBaseBinding extends con {
    public final LinearLayout container;
    public final ImageView icon;

    public IconRowBaseBinding(final aUx_2 component, final View view, final ImageView icon, final LinearLayout container) {
        // The third argument is 0. Only the bases here with an included loading binding pass 1.
        super(component, view, 0);
        this.icon = icon;
        this.container = container;
    }
}
