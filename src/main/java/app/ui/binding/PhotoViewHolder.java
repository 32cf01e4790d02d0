/*
 * A data binding base for the save screen, not a RecyclerView holder. It stores the progress
 * views, the cancel button and the ad views handed in by a concrete subclass as final fields. The
 * loading layout is an IncludedLayoutBinding, the one local field announced to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the save screen layout (activity_save_video): progress animation, bar and texts, the
 * cancel button and the native ad area with its included loading layout.
 */
public abstract class PhotoViewHolder extends ViewDataBinding {
    public final Button cancelButton;
    public final FrameLayout adContainer;
    public final LottieAnimationView progressView;
    public final FrameLayout nativeAdFrame;
    public final ProgressBar progressIndicator;
    public final AppCompatImageView thumbnailImage;
    public final TextView messageText;
    public final TextView progressPercentText;
    public final TextView progressText;
    public final TextView titleText;
    public final IncludedLayoutBinding loading;

    /**
     * Arguments are positional; the two FrameLayouts and four TextViews can be swapped without
     * notice because the call would still compile.
     */
    public PhotoViewHolder(Object bindingComponent, View root, Button cancelButton, FrameLayout adContainer, LottieAnimationView progressView, FrameLayout nativeAdFrame, ProgressBar progressIndicator, AppCompatImageView thumbnailImage, TextView messageText, TextView progressPercentText, TextView progressText, TextView titleText, IncludedLayoutBinding loading) {
        // 1: the included loading layout.
        super(bindingComponent, root, 1);
        this.cancelButton = cancelButton;
        this.adContainer = adContainer;
        this.progressView = progressView;
        this.nativeAdFrame = nativeAdFrame;
        this.progressIndicator = progressIndicator;
        this.thumbnailImage = thumbnailImage;
        this.messageText = messageText;
        this.progressPercentText = progressPercentText;
        this.progressText = progressText;
        this.titleText = titleText;
        this.loading = loading;
    }
}
