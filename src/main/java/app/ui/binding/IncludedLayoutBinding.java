/*
 * Abstract binding base for the included layout that the ads, button panel, pager and split bases
 * keep as a nested binding. It exposes a single ShimmerFrameLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerView;

    public IncludedLayoutBinding(final DataBindingComponent component, final View view, final ShimmerFrameLayout shimmerView) {
        super(component, view, 0);
        this.shimmerView = shimmerView;
    }
}
