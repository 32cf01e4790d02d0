/*
 * Abstract binding base that keeps a caller-supplied ViewGroup as container and passes 0 as the
 * local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class GroupBinding extends ViewDataBinding {
   public final ViewGroup container;

   public GroupBinding(DataBindingComponent bindingComponent, View root, ViewGroup container) {
      super(bindingComponent, root, 0);
      this.container = container;
   }
}
