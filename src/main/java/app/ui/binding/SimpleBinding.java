/*
 * Abstract base adding no views; it forwards bindingComponent, root and fieldCount unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding
{

  public SimpleBinding(
    Object bindingComponent,
    View root,
    int fieldCount
  ) {
super(bindingComponent, root, fieldCount);
  }
}
