package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.aUx_2;
import androidx.databinding.con;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconTitleListBinding extends con {
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final TextView title;

    public IconTitleListBinding(final aUx_2 component, final View view, final AppCompatImageView icon, final TextView title, final RecyclerView list) {
        // Passes 0, as every base here without an IncludedLayoutBinding does. The bases that hold
        // one pass 1.
        super(component, view, 0);
        this.icon = icon;
        this.title = title;
        this.list = list;
    }
}
