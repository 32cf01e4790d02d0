/*
 * Abstract binding base that stores a RecyclerView, a ProgressBar and an AppCompatTextView named
 * emptyText in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingPanelBinding extends ViewDataBinding {
    public final AppCompatTextView emptyText;
    public final RecyclerView list;
    public final ProgressBar progress;

    /**
     * Views come as list, progress, emptyText. The three types differ, so a misordered call does
     * not compile.
     */
    public ListLoadingPanelBinding(final DataBindingComponent component, final View view, final RecyclerView list, final ProgressBar progress, final AppCompatTextView emptyText) {
        super(component, view, 0);
        this.list = list;
        this.progress = progress;
        this.emptyText = emptyText;
    }
}
