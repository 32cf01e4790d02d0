package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

public abstract class InfoPanelBinding extends con {
    public final TextView caption;
    public final LinearLayout container;
    public final TextView footer;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Views arrive as title, subtitle, container, caption, footer. Callers follow this order, not
     * the field order.
     */
    public InfoPanelBinding(final aUx_2 component, final View view, final TextView title, final TextView subtitle, final LinearLayout container, final TextView caption, final TextView footer) {
        super(component, view, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.caption = caption;
        this.footer = footer;
    }
}
