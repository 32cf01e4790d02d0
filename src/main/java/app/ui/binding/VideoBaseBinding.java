/*
 * Base binding of the saved video screen. A concrete subclass hands in the player, share,
 * navigation, rating and ad views, which are stored as final fields so the activity can wire them
 * without lookups. The included loading layout is an IncludedLayoutBinding, the one local field
 * passed to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the saved video layout (activity_record_video): the video with its thumbnail, play
 * controls and full-screen button, back and home buttons, the share buttons, the rating overlay and
 * the native ad area with its included loading layout.
 */
public abstract class VideoBaseBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final LinearLayout facebookButton;
    public final LinearLayout fullScreenButton;
    public final LinearLayout instagramButton;
    public final LinearLayout moreButton;
    public final LinearLayout whatsappButton;
    public final FrameLayout rateOverlay;
    public final AppCompatImageView playButton;
    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final LinearLayout thumbnailOverlay;
    /**
     * playButton and playPauseIcon are separate image views; keeping their icons consistent is
     * left to the caller.
     */
    public final AppCompatImageView playPauseIcon;
    public final FrameLayout nativeAdLayout;
    public final IncludedLayoutBinding shimmerInclude;
    /**
     * A framework VideoView; playback state lives in that view, not in this binding.
     */
    public final VideoView videoView;
    public final AppCompatImageView thumbnailImage;

    /**
     * Arguments are positional: six LinearLayouts, five AppCompatImageViews and three FrameLayouts
     * share types, so swapping two share buttons, for example, still compiles and sends each tap
     * to the wrong target.
     */
    public VideoBaseBinding(Object bindingComponent, View root, FrameLayout adContainer, LinearLayout facebookButton, LinearLayout fullScreenButton, LinearLayout instagramButton, LinearLayout moreButton, LinearLayout whatsappButton, FrameLayout rateOverlay, AppCompatImageView playButton, AppCompatImageView backButton, AppCompatImageView homeButton, LinearLayout thumbnailOverlay, AppCompatImageView playPauseIcon, FrameLayout nativeAdLayout, IncludedLayoutBinding shimmerInclude, VideoView videoView, AppCompatImageView thumbnailImage) {
        // 1: the included loading layout.
        super(bindingComponent, root, 1);
        this.adContainer = adContainer;
        this.facebookButton = facebookButton;
        this.fullScreenButton = fullScreenButton;
        this.instagramButton = instagramButton;
        this.moreButton = moreButton;
        this.whatsappButton = whatsappButton;
        this.rateOverlay = rateOverlay;
        this.playButton = playButton;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.thumbnailOverlay = thumbnailOverlay;
        this.playPauseIcon = playPauseIcon;
        this.nativeAdLayout = nativeAdLayout;
        this.shimmerInclude = shimmerInclude;
        this.videoView = videoView;
        this.thumbnailImage = thumbnailImage;
    }
}
