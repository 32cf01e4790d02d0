/*
 * Abstract binding base for a list screen with a back button, a RecyclerView named videoList and a
 * TextView named emptyView, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconTitleListBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final RecyclerView videoList;
    public final TextView emptyView;

    /**
     * Takes emptyView before videoList, which is not the field order.
     */
    public IconTitleListBinding(final DataBindingComponent component, final View view, final AppCompatImageView backButton, final TextView emptyView, final RecyclerView videoList) {
        super(component, view, 0);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.videoList = videoList;
    }
}
