/*
 * Abstract binding base holding a ProgressBar, a TextView label and a RecyclerView list in public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int idleState = 0;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final TextView label;

    /**
     * The order here is progress, label, list, unlike ListProgressBinding, which takes the list
     * first. The distinct types catch a misordered call at compile time.
     */
    public RecyclerBaseBinding(final DataBindingComponent component, final View view, final ProgressBar progress,  final TextView label, final RecyclerView list) {
        super(component, view, 0);
        this.progress = progress;
        this.label = label;
        this.list = list;
    }
}
