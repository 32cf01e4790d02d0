package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list with top and bottom containers, an empty-state text and an included loading
 * layout.
 */
public abstract class ListBinding extends ViewDataBinding
{

  public final FrameLayout topContainer;

  public final FrameLayout bottomContainer;

  public final RecyclerView recyclerView;

  public final IncludedLayoutBinding loadingLayout;

  public final TextView emptyText;

  public ListBinding(
    DataBindingComponent bindingComponent,
    View root,
    FrameLayout top_Layout,
    FrameLayout bottom_Layout,
    RecyclerView recycler_View,
    TextView empty_Text,
    IncludedLayoutBinding loading_Layout)
  {
    // Passes 1 as the local field count.
    super( bindingComponent, root, 1);
	
	// top_Layout and bottom_Layout are stored as topContainer and bottomContainer.
	topContainer = top_Layout;
	bottomContainer = bottom_Layout;
	recyclerView = recycler_View;
	emptyText = empty_Text;
	loadingLayout = loading_Layout;
	
  }
}
