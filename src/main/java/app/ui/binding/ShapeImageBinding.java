package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.aUx_2;
import androidx.databinding.con;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends con {
    public final AppCompatImageView image;
    public final RelativeLayout container;
    public final ShapeableImageView shapeImage;

    /**
     * The order is image, shapeImage, container. Because the types differ, a swapped call does not
     * compile.
     */
    public ShapeImageBinding(final aUx_2 component, final View view, final AppCompatImageView image, final ShapeableImageView shapeImage, final RelativeLayout container) {
        super(component, view, 0);
        this.image = image;
        this.shapeImage = shapeImage;
        this.container = container;
    }
}
