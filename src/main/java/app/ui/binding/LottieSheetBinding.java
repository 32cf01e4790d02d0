/*
 * Gives the dashboard screen typed, final references to each of its views, filled in once by a
 * concrete subclass through the constructor. The included loading layout is held as an
 * IncludedLayoutBinding and counted as the one local field passed to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the dashboard layout (activity_splash_dashbord): the three action buttons with their
 * labels, the pro animation, the rating overlay, the bottom sheet and the native ad area with its
 * included loading layout.
 */
public abstract class LottieSheetBinding extends ViewDataBinding {
    public final CoordinatorLayout contentSplash;
    public final FrameLayout bottomSheet;
    public final FrameLayout rateView;
    public final FrameLayout adContainer;
    public final AppCompatImageView inputButton;
    public final LinearLayout myCreationButton;
    public final LinearLayout settingButton;
    public final LottieAnimationView proButton;
    public final FrameLayout nativeAdFrame;
    public final TextView firstLabel;
    public final TextView thirdLabel;
    public final TextView secondLabel;
    /**
     * A nested binding rather than a view, so its inner views are reached through it.
     */
    public final IncludedLayoutBinding shimmerLayout;

    /**
     * Order matters here: three FrameLayouts, two LinearLayouts and three TextViews share types,
     * so the compiler cannot catch a swap. The labels arrive as first, third, second, not in
     * ordinal order.
     */
    public LottieSheetBinding(Object bindingComponent, View root, CoordinatorLayout contentSplash, FrameLayout bottomSheet, FrameLayout rateView, FrameLayout adContainer, AppCompatImageView inputButton, LinearLayout myCreationButton, LinearLayout settingButton, LottieAnimationView proButton, FrameLayout nativeAdFrame, TextView firstLabel, TextView thirdLabel, TextView secondLabel, IncludedLayoutBinding shimmerLayout) {
        // 1: the included loading layout.
        super(bindingComponent, root, 1);
        this.contentSplash = contentSplash;
        this.bottomSheet = bottomSheet;
        this.rateView = rateView;
        this.adContainer = adContainer;
        this.inputButton = inputButton;
        this.myCreationButton = myCreationButton;
        this.settingButton = settingButton;
        this.proButton = proButton;
        this.nativeAdFrame = nativeAdFrame;
        this.firstLabel = firstLabel;
        this.thirdLabel = thirdLabel;
        this.secondLabel = secondLabel;
        this.shimmerLayout = shimmerLayout;
    }
}
