/*
 * Abstract holder for a close button and a VideoView, each stored in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding extends ViewDataBinding 
{
    public final AppCompatImageView closeButton;

    public final VideoView videoView;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imagevideopreview, VideoView videoview) 
    {
        // 0 local fields for the base class.
        super(bindingComponent, root, 0);
        // The parameter imagevideopreview is stored as closeButton.
        this.closeButton = imagevideopreview;
        this.videoView = videoview;
    }
}
