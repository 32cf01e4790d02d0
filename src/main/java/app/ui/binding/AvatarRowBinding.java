/*
 * Abstract base binding that keeps a row's avatar image and its container as final fields for
 * subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {


    public final RelativeLayout container;

    public final ShapeableImageView imageView;

    public AvatarRowBinding(DataBindingComponent bindingComponent, View view, ShapeableImageView imageView, RelativeLayout container) {
        // Passes 0 as the count of observable fields, so nothing in this binding is watched for
        // changes.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.container = container;
    }
}
