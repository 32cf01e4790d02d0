/*
 * Abstract holder that stores seven constructor arguments, six views and one included binding, in
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding
{

  public final FrameLayout adContainer;

  public final AppCompatImageView backButton;

  public final AppCompatImageView nextButton;

  public final FrameLayout nativeAdFrame;

  public final IncludedLayoutBinding shimmerLayout;

  public final ProgressBar placeholderView;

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
    // Passes 1 as the base class's local field count, whereas GridListBinding, TabsBinding,
    // VideoPreviewBinding and VideoTrimBinding pass 0.
    super( bindingComponent, root, 1);
	
	// Parameter names differ from field names: frame_List goes to adContainer, bg_back to backButton,
	// bg_front to nextButton, and adView to nativeAdFrame.
	adContainer = frame_List;
	recyclerView = recycler_View;
	backButton = bg_back;
	nextButton = bg_front;
	nativeAdFrame = adView;
	// progress_Bar becomes placeholderView and loading_List becomes shimmerLayout, completing the
	// renamings noted above.
	placeholderView = progress_Bar;
	shimmerLayout = loading_List;
	
  }
}
