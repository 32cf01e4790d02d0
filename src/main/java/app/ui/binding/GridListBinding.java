/*
 * Abstract holder for a grid, a list and an empty-state text view, each stored once in a final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GridListBinding extends ViewDataBinding
{
  public static final int FLAG_NONE;

  public final GridView gridView;

  public final ListView listView;

  public final TextView emptyView;

  static {
    FLAG_NONE = 0;
  }
  
  public GridListBinding(
    DataBindingComponent bindingComponent,
    View root,
    GridView grid_View,
    ListView list_View,
    TextView empty_View)
  {
    // FLAG_NONE is 0, so the base class tracks no local fields.
    super(bindingComponent, root, FLAG_NONE);
	
gridView = grid_View;
listView = list_View;
emptyView = empty_View;
 

  }
}
