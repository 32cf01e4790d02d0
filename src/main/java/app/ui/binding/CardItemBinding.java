/*
 * Abstract binding base for a card layout that keeps a ConstraintLayout root, front and back
 * ImageViews, a title and a divider View, each in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView imageBack;
    public final ImageView imageFront;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * imageFront and imageBack share a type, so the compiler does not check that front comes
     * before back.
     */
    public CardItemBinding(final DataBindingComponent component, final View view, final ConstraintLayout root, final ImageView imageFront, final ImageView imageBack, final TextView title, final View divider) {
        // Passes a local field count of 0, since this base keeps no included binding.
        super(component, view, 0);
        this.root = root;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.title = title;
        this.divider = divider;
    }
}
