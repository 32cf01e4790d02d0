// Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime, which no registry serves: turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of a single-root layout, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding for_(int layoutId, View view);

    /** The binding of a multi-root layout, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding new_(View[] views, int layoutId);

    /** Further mappers to consult. */
    public List collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
