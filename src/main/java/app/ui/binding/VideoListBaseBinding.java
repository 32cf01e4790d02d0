/*
 * Holds the views of the video list layout as public final fields, so screens reach them without
 * lookups. A concrete subclass passes the inflated views through the constructor, and they never
 * change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the video list layout (activity_video_list): toolbar with back button and title, the
 * video grid, its progress bar and the empty view.
 */
public abstract class VideoListBaseBinding extends ViewDataBinding {
    public final FrameLayout emptyView;
    public final FrameLayout flToolbar;
    public final FrameLayout innerCardView;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView photoTitle;
    public final RecyclerView recyclerView;
    public final View toolBarShadow;
    public final View toolbarBackground;

    /**
     * Each argument must be the matching view of the inflated root. They are stored as given, with
     * no null checks.
     */
    public VideoListBaseBinding(Object bindingComponent, View root, FrameLayout emptyView, FrameLayout flToolbar, FrameLayout innerCardView, AppCompatImageView backButton, ProgressBar progressBar, AppCompatTextView photoTitle, RecyclerView recyclerView, View toolBarShadow, View toolbarBackground) {
        // The 0 tells ViewDataBinding that no local observable fields are watched, so no data
        // change triggers a rebind.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.flToolbar = flToolbar;
        this.innerCardView = innerCardView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.photoTitle = photoTitle;
        this.recyclerView = recyclerView;
        this.toolBarShadow = toolBarShadow;
        this.toolbarBackground = toolbarBackground;
    }
}
