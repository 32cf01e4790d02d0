package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.aUx_2;
import androidx.databinding.con;

public abstract class SplitLayoutBinding extends con {
    public final View bottom;
    public final FrameLayout content;
    public final FrameLayout frame;
    public final IncludedLayoutBinding loading;
    public final View top;

    public SplitLayoutBinding(final aUx_2 component, final View view, final FrameLayout frame, final View top, final View bottom, final FrameLayout content, final IncludedLayoutBinding loading) {
        // 1 here, matching the single IncludedLayoutBinding kept in loading. top and bottom are
        // plain views.
        super(component, view, 1);
        this.frame = frame;
        this.top = top;
        this.bottom = bottom;
        this.content = content;
        this.loading = loading;
    }
}
