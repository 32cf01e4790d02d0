package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.aUx_2;
import androidx.databinding.con;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerPanelBinding extends con {
    public final LinearLayout bottomBar;
    public final FrameLayout left;
    public final TextView label;
    public final IncludedLayoutBinding loading;
    public final ViewPager pager;
    public final FrameLayout right;

    /**
     * Takes left, right, bottomBar, pager, label, then the included loading binding.
     */
    public PagerPanelBinding(final aUx_2 component, final View view, final FrameLayout left, final FrameLayout right, final LinearLayout bottomBar, final ViewPager pager, final TextView label, final IncludedLayoutBinding loading) {
        // Passes 1, as the other bases here that keep an IncludedLayoutBinding do.
        super(component, view, 1);
        this.left = left;
        this.right = right;
        this.bottomBar = bottomBar;
        this.pager = pager;
        this.label = label;
        this.loading = loading;
    }
}
