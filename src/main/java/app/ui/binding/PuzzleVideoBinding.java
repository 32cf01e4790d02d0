/*
 * Base binding of the collage editor. A concrete subclass passes in about seventy views, which are
 * stored as final fields so editor code can switch panels, read the seek bars and fill the lists
 * without lookups. One view, the shimmer placeholder, is not passed in but looked up from the root
 * by id at the end of the constructor. No layout is included, so the superclass is told of zero
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.view.PuzzleViewVideo;

/**
 * Base for the collage editor layout (activity_preview): the puzzle view in its root layout, the
 * tool bar (timing, ratio, background, border and edit buttons with their icon tabs and texts),
 * the options panel with each tool's list or controls, the edit panel (rotate, trim, replace,
 * change and the clip volume panel), the bottom panel (music, video and mute tabs, the music
 * volume panel), the clip list, the banner ad containers and the loading indicator.
 */
public abstract class PuzzleVideoBinding extends ViewDataBinding {
    /**
     * The argument list follows the field declarations in order, except shimmerView, which has no
     * argument.
     */
    public final ConstraintLayout controlsLayout;
    public final CoordinatorLayout contentView;
    /**
     * The only field missing from the constructor's list; it is set from the root view, so it is
     * null when the layout has no view with that id.
     */
    public final ShimmerFrameLayout shimmerView;
    /**
     * Three FrameLayouts sit next to each other in the argument list, so these are the easiest
     * arguments to swap without notice.
     */
    public final FrameLayout topAdContainer;
    public final FrameLayout bannerLayout;
    public final FrameLayout bottomAdContainer;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout bottomPanelLayout;
    public final ConstraintLayout videoListLayout;
    public final ConstraintLayout editLayout;
    public final LinearLayout previewContainer;
    public final LinearLayout historyImagesLayout;
    public final AppCompatImageView musicTab;
    public final AppCompatImageView backButton;
    public final AppCompatImageView backgroundTab;
    public final AppCompatImageView timingTab;
    public final AppCompatImageView editTab;
    public final AppCompatImageView muteTab;
    public final AppCompatImageView borderTab;
    public final AppCompatImageView ratioTab;
    /**
     * An ImageFilterView, the only view of this type here, so it cannot be swapped by mistake with
     * the AppCompatImageView tabs.
     */
    public final ImageFilterView saveButton;
    public final AppCompatImageView videoTab;
    public final LinearLayout strokeLayout;
    public final LinearLayout backgroundLayout;
    /**
     * volumePanel and musicPanel are RelativeLayouts held apart from their labels, videoVolumeText
     * and musicVolumeText.
     */
    public final RelativeLayout volumePanel;
    public final RelativeLayout musicPanel;
    public final LinearLayout musicButton;
    public final LinearLayout backgroundButton;
    public final LinearLayout puzzleContainer;
    public final LinearLayout timingButton;
    public final LinearLayout editButton;
    public final LinearLayout muteButton;
    public final LinearLayout borderButton;
    public final LinearLayout borderLayout;
    public final LinearLayout parallelLayout;
    public final LinearLayout ratioButton;
    public final LinearLayout colorResetButton;
    public final LinearLayout replaceButton;
    public final LinearLayout rotateButton;
    public final LinearLayout trimButton;
    public final LinearLayout videoButton;
    public final LinearLayout previewLayout;
    public final ProgressBar loadingOverlay;
    /**
     * Only a reference is held; all puzzle behaviour lives in PuzzleViewVideo.
     */
    public final PuzzleViewVideo puzzleView;
    /**
     * Five lists, each needing its own adapter; none is given one here.
     */
    public final RecyclerView colorList;
    public final RecyclerView timingRecyclerView;
    public final RecyclerView rvPreviewImages;
    public final RecyclerView sequenceRecyclerView;
    public final RecyclerView rvRatio;
    public final RelativeLayout borderRadius;
    /**
     * Stroke, curve and radius each have their own SeekBar; any link between their values is made
     * outside this class.
     */
    public final SeekBar strokeSeekBar;
    public final SeekBar curveSeekBar;
    public final SeekBar radiusSeekBar;
    /**
     * Each tool has an icon tab, a button layout and a text label as three separate fields (for
     * music: musicTab, musicButton, musicText), so a tool's selected state has to be shown on each
     * of the three separately.
     */
    public final TextView musicText;
    public final TextView backgroundText;
    public final TextView videoVolumeText;
    public final TextView musicVolumeText;
    public final TextView timingText;
    public final TextView editText;
    public final TextView closeOptionsButton;
    public final TextView muteText;
    /**
     * sequenceButton, parallelButton, closeOptionsButton and changeButton are TextViews, not
     * button widgets, and are listed among the texts.
     */
    public final TextView sequenceButton;
    public final TextView borderText;
    public final TextView ratioText;
    public final TextView parallelButton;
    public final TextView changeButton;
    public final TextView videoText;
    /**
     * Four plain Views with no typed role here; the layout decides what they draw.
     */
    public final View overlayView;
    public final View secondOverlay;
    public final View firstOverlay;
    public final View placeholderView;

    /**
     * Arguments are positional, and many share a type (twenty LinearLayouts, fourteen TextViews,
     * nine AppCompatImageViews, six ConstraintLayouts, five RecyclerViews, four Views, three
     * SeekBars), so a swapped pair compiles but binds the wrong view.
     */
    public PuzzleVideoBinding(Object bindingComponent, View root, ConstraintLayout controlsLayout, CoordinatorLayout contentView, FrameLayout topAdContainer, FrameLayout bannerLayout, FrameLayout bottomAdContainer, ConstraintLayout rootLayout, ConstraintLayout containerLayout, ConstraintLayout bottomPanelLayout, ConstraintLayout videoListLayout, ConstraintLayout editLayout, LinearLayout previewContainer, LinearLayout historyImagesLayout, AppCompatImageView musicTab, AppCompatImageView backButton, AppCompatImageView backgroundTab, AppCompatImageView timingTab, AppCompatImageView editTab, AppCompatImageView muteTab, AppCompatImageView borderTab, AppCompatImageView ratioTab, ImageFilterView saveButton, AppCompatImageView videoTab, LinearLayout strokeLayout, LinearLayout backgroundLayout, RelativeLayout volumePanel, RelativeLayout musicPanel, LinearLayout musicButton, LinearLayout backgroundButton, LinearLayout puzzleContainer, LinearLayout timingButton, LinearLayout editButton, LinearLayout muteButton, LinearLayout borderButton, LinearLayout borderLayout, LinearLayout parallelLayout, LinearLayout ratioButton, LinearLayout colorResetButton, LinearLayout replaceButton, LinearLayout rotateButton, LinearLayout trimButton, LinearLayout videoButton, LinearLayout previewLayout, ProgressBar loadingOverlay, PuzzleViewVideo puzzleView, RecyclerView colorList, RecyclerView timingRecyclerView, RecyclerView rvPreviewImages, RecyclerView sequenceRecyclerView, RecyclerView rvRatio, RelativeLayout borderRadius, SeekBar strokeSeekBar, SeekBar curveSeekBar, SeekBar radiusSeekBar, TextView musicText, TextView backgroundText, TextView videoVolumeText, TextView musicVolumeText, TextView timingText, TextView editText, TextView closeOptionsButton, TextView muteText, TextView sequenceButton, TextView borderText, TextView ratioText, TextView parallelButton, TextView changeButton, TextView videoText, View overlayView, View secondOverlay, View firstOverlay, View placeholderView) {
        // 0: no observable local fields and no included binding.
        super(bindingComponent, root, 0);
        this.controlsLayout = controlsLayout;
        this.contentView = contentView;
        this.topAdContainer = topAdContainer;
        this.bannerLayout = bannerLayout;
        this.bottomAdContainer = bottomAdContainer;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.bottomPanelLayout = bottomPanelLayout;
        this.videoListLayout = videoListLayout;
        this.editLayout = editLayout;
        this.previewContainer = previewContainer;
        this.historyImagesLayout = historyImagesLayout;
        this.musicTab = musicTab;
        this.backButton = backButton;
        this.backgroundTab = backgroundTab;
        this.timingTab = timingTab;
        this.editTab = editTab;
        this.muteTab = muteTab;
        this.borderTab = borderTab;
        this.ratioTab = ratioTab;
        this.saveButton = saveButton;
        this.videoTab = videoTab;
        this.strokeLayout = strokeLayout;
        this.backgroundLayout = backgroundLayout;
        this.volumePanel = volumePanel;
        this.musicPanel = musicPanel;
        this.musicButton = musicButton;
        this.backgroundButton = backgroundButton;
        this.puzzleContainer = puzzleContainer;
        this.timingButton = timingButton;
        this.editButton = editButton;
        this.muteButton = muteButton;
        this.borderButton = borderButton;
        this.borderLayout = borderLayout;
        this.parallelLayout = parallelLayout;
        this.ratioButton = ratioButton;
        this.colorResetButton = colorResetButton;
        this.replaceButton = replaceButton;
        this.rotateButton = rotateButton;
        this.trimButton = trimButton;
        this.videoButton = videoButton;
        this.previewLayout = previewLayout;
        this.loadingOverlay = loadingOverlay;
        this.puzzleView = puzzleView;
        this.colorList = colorList;
        this.timingRecyclerView = timingRecyclerView;
        this.rvPreviewImages = rvPreviewImages;
        this.sequenceRecyclerView = sequenceRecyclerView;
        this.rvRatio = rvRatio;
        this.borderRadius = borderRadius;
        this.strokeSeekBar = strokeSeekBar;
        this.curveSeekBar = curveSeekBar;
        this.radiusSeekBar = radiusSeekBar;
        this.musicText = musicText;
        this.backgroundText = backgroundText;
        this.videoVolumeText = videoVolumeText;
        this.musicVolumeText = musicVolumeText;
        this.timingText = timingText;
        this.editText = editText;
        this.closeOptionsButton = closeOptionsButton;
        this.muteText = muteText;
        this.sequenceButton = sequenceButton;
        this.borderText = borderText;
        this.ratioText = ratioText;
        this.parallelButton = parallelButton;
        this.changeButton = changeButton;
        this.videoText = videoText;
        this.overlayView = overlayView;
        this.secondOverlay = secondOverlay;
        this.firstOverlay = firstOverlay;
        this.placeholderView = placeholderView;
        // Runs after super(), so the root is already stored; it has to stay in the constructor
        // because the field is final.
        this.shimmerView = root.findViewById(R.id.preview_shimmer);
    }
}
