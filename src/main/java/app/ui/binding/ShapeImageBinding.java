/*
 * Abstract binding base for an item with a ShapeableImageView thumbnail, an AppCompatImageView
 * actionIcon and a RelativeLayout named actionButton, each stored once in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
    public final AppCompatImageView actionIcon;
    public final RelativeLayout actionButton;
    public final ShapeableImageView thumbnail;

    /**
     * The order is actionIcon, thumbnail, actionButton. Because the types differ, a swapped call does not
     * compile.
     */
    public ShapeImageBinding(final DataBindingComponent component, final View view, final AppCompatImageView actionIcon, final ShapeableImageView thumbnail, final RelativeLayout actionButton) {
        // ShapeableImageView extends AppCompatImageView, so a ShapeableImageView passed in the
        // actionIcon slot is still accepted by the compiler.
        super(component, view, 0);
        this.actionIcon = actionIcon;
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
    }
}
