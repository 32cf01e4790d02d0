/*
 * Abstract binding base with FrameLayouts named frame and content, Views named top and bottom, and
 * an included IncludedLayoutBinding named loading, all held in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SplitLayoutBinding extends ViewDataBinding {
    public final View bottom;
    public final FrameLayout content;
    public final FrameLayout frame;
    public final IncludedLayoutBinding loading;
    public final View top;

    public SplitLayoutBinding(final DataBindingComponent component, final View view, final FrameLayout frame, final View top, final View bottom, final FrameLayout content, final IncludedLayoutBinding loading) {
        // frame and content share a type, as do top and bottom, so swapped arguments compile. The
        // count of 1 matches the other bases that hold an included binding.
        super(component, view, 1);
        this.frame = frame;
        this.top = top;
        this.bottom = bottom;
        this.content = content;
        this.loading = loading;
    }
}
