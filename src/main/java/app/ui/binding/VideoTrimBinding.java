/*
 * Abstract holder for two handle images and a VideoTrimView, stored in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import video.collage.maker.mix.merge.trimVideo.VideoTrimView;

public abstract class VideoTrimBinding extends ViewDataBinding
{

  public final AppCompatImageView endHandle;

  public final AppCompatImageView startHandle;

  public final VideoTrimView trimView;

  public VideoTrimBinding(
    DataBindingComponent bindingComponent,
    View root,
    AppCompatImageView s_Handle,
    AppCompatImageView e_Handle,
    VideoTrimView trim_View)
  {
    super( bindingComponent, root, 0);
	
	// Parameters arrive start first (s_Handle, e_Handle) while the fields are declared end first.
	// Assignments go by name, so declaration order does not matter.
	startHandle = s_Handle;
	endHandle = e_Handle;
	trimView = trim_View;
	
  }
}
