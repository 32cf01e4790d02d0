/*
 * Abstract base binding that holds a header layout and two side panel frames as final fields set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PanelLayoutBinding extends ViewDataBinding {
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final ConstraintLayout headerLayout;

    public PanelLayoutBinding(DataBindingComponent bindingComponent, View view, FrameLayout leftPanel, FrameLayout rightPanel, ConstraintLayout headerLayout) {
        // Passes 0 as the count of observable fields; the three views are stored exactly as given.
        super(bindingComponent, view, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerLayout = headerLayout;
    }
}
