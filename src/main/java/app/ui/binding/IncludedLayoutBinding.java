package app.ui.binding;

import android.view.View;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The type of the loading include held by the panel and list bases here.
 */
public abstract class IncludedLayoutBinding extends con {
    public final ShimmerFrameLayout shimmerView;

    public IncludedLayoutBinding(final aUx_2 component, final View view, final ShimmerFrameLayout shimmerView) {
        super(component, view, 0);
        this.shimmerView = shimmerView;
    }
}
