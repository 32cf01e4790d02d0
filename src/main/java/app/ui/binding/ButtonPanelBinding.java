package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.aUx_2;
import androidx.databinding.con;

public abstract class ButtonPanelBinding extends con {
    public final AppCompatButton button;
    public final FrameLayout left;
    public final TextView label;
    public final IncludedLayoutBinding loading;
    public final FrameLayout right;

    public ButtonPanelBinding(final aUx_2 component, final View view, final FrameLayout left, final FrameLayout right, final AppCompatButton button, final TextView label, final IncludedLayoutBinding loading) {
        // 1 here, as in the other bases that keep an IncludedLayoutBinding. The views arrive as
        // left, right, button, label.
        super(component, view, 1);
        this.left = left;
        this.right = right;
        this.button = button;
        this.label = label;
        this.loading = loading;
    }
}
