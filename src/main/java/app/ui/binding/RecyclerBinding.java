package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list screen that also holds two images, a progress bar and an included loading
 * layout.
 */
public abstract class RecyclerBinding extends ViewDataBinding
{

  public final FrameLayout container;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final FrameLayout frame;

  public final IncludedLayoutBinding loadingLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public RecyclerBinding(
    DataBindingComponent bindingComponent,
    View root,
    FrameLayout frame_List,
    RecyclerView recycler_View,
    AppCompatImageView bg_back,
    AppCompatImageView bg_front,
    FrameLayout adView,
    ProgressBar progress_Bar,
    IncludedLayoutBinding loading_List)
  {
    // Passes 1 as the local field count, unlike the bases here that pass 0.
    super( bindingComponent, root, 1);
	
	// Parameter names differ from field names: frame_List goes to container, bg_back to imageOne,
	// bg_front to imageTwo, and adView to frame.
	container = frame_List;
	recyclerView = recycler_View;
	imageOne = bg_back;
	imageTwo = bg_front;
	frame = adView;
	progressBar = progress_Bar;
	loadingLayout = loading_List;
	
  }
}
