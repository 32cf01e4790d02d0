/*
 * Abstract binding base with the same three fields and constructor order as
 * ListLoadingPanelBinding: a RecyclerView list, a ProgressBar and an AppCompatTextView named
 * emptyText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
    public final AppCompatTextView emptyText;
    public final RecyclerView list;
    public final ProgressBar progress;

    public ListProgressBinding(final DataBindingComponent component, final View view, final RecyclerView list, final ProgressBar progress, final AppCompatTextView emptyText) {
        // Passes a local field count of 0, since no included binding is kept.
        super(component, view, 0);
        this.list = list;
        this.progress = progress;
        this.emptyText = emptyText;
    }
}
