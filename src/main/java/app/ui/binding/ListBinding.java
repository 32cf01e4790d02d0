package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list with two ad containers, a continue button and an included loading layout.
 */
public abstract class ListBinding extends ViewDataBinding
{

  public final FrameLayout nativeAdFrame;

  public final FrameLayout adContainer;

  public final RecyclerView recyclerView;

  public final IncludedLayoutBinding shimmerLayout;

  public final TextView continueButton;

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
	
	// top_Layout and bottom_Layout are stored as nativeAdFrame and adContainer.
	nativeAdFrame = top_Layout;
	adContainer = bottom_Layout;
	recyclerView = recycler_View;
	continueButton = empty_Text;
	shimmerLayout = loading_Layout;
	
  }
}
