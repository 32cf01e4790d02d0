/*
 * Holds the views of the media picker layout as final fields, so activity code reaches them
 * without lookups. A concrete subclass supplies every view through the constructor, and the base
 * only stores them. The included loading layout is kept as its own IncludedLayoutBinding, which is
 * why the superclass is told of one local field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for the media picker layout (activity_image_video_selection): video and image tabs with
 * their pager, the partial-access banner, the bottom container with the selected strip (header,
 * label, count, list, next button) and the native ad area with its included loading layout.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final ConstraintLayout partialAccessLayout;
    public final ConstraintLayout selectedLayout;
    public final ImageView backButton;
    public final ImageView nextButton;
    public final ConstraintLayout bottomContainer;
    public final LinearLayout selectionCountLayout;
    public final FrameLayout adHolder;
    public final RecyclerView selectedRecyclerView;
    public final TabLayout tabLayout;
    public final TextView selectedLabel;
    public final TextView managePermissionButton;
    /**
     * A nested binding rather than a plain view; the loading layout's own views are reached
     * through it.
     */
    public final IncludedLayoutBinding shimmerInclude;
    public final TextView selectedCountView;
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position, and several share a type (two FrameLayouts, three
     * ConstraintLayouts, two ImageViews, three TextViews), so swapping two of them still compiles
     * but binds the wrong view.
     */
    public ContainerBaseBinding(Object bindingComponent, View root, FrameLayout adFrame, ConstraintLayout partialAccessLayout, ConstraintLayout selectedLayout, ImageView backButton, ImageView nextButton, ConstraintLayout bottomContainer, LinearLayout selectionCountLayout, FrameLayout adHolder, RecyclerView selectedRecyclerView, TabLayout tabLayout, TextView selectedLabel, TextView managePermissionButton, IncludedLayoutBinding shimmerInclude, TextView selectedCountView, ViewPager viewPager) {
        // 1: the included loading layout.
        super(bindingComponent, root, 1);
        this.adFrame = adFrame;
        this.partialAccessLayout = partialAccessLayout;
        this.selectedLayout = selectedLayout;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.bottomContainer = bottomContainer;
        this.selectionCountLayout = selectionCountLayout;
        this.adHolder = adHolder;
        this.selectedRecyclerView = selectedRecyclerView;
        this.tabLayout = tabLayout;
        this.selectedLabel = selectedLabel;
        this.managePermissionButton = managePermissionButton;
        this.shimmerInclude = shimmerInclude;
        this.selectedCountView = selectedCountView;
        // Every field is final, so each one must be assigned exactly once in this constructor.
        this.viewPager = viewPager;
    }
}
