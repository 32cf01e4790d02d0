/*
 * Abstract binding base holding a caller-supplied MaterialRippleLayout and AppCompatImageView,
 * stored as final fields once the superclass is built with 0 local fields to observe.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleBinding extends ViewDataBinding {
   public final MaterialRippleLayout ripple;
   public final AppCompatImageView image;

   public RippleBinding(DataBindingComponent bindingComponent, View root, MaterialRippleLayout ripple, AppCompatImageView image) {
      super(bindingComponent, root, 0);
      this.ripple = ripple;
      this.image = image;
   }
}
