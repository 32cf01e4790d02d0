/*
 * Dispatches clicks for four different lists from one listener, choosing the behaviour by kind and
 * casting target to the adapter that kind expects. Kind 0 toggles the sound of a video tile on the
 * preview screen, kind 1 marks a feature card as chosen, kind 2 removes an entry from the shared
 * media selection, and any other kind picks a video from a list. Kind 2 and the default branch
 * share the static ImageVideoSelectionActivity.lastUpdateTime, so an accepted click in either
 * starts a 500 ms window in which debounced clicks in both are dropped.
 */
package app.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import activity.callbacks.MediaAdapter;
import activity.callbacks.PreviewTask;

import app.model3.MediaRef;
import app.model3.VideoInfo;
import app.ui.binding.IconRowBaseBinding;

import common.TaskRunnable;

import runnables.VideoSelectRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPlayer;

import video.collage.maker.mix.merge.R;
import video.collage.maker.mix.merge.activity.FeaturesActivity;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be of the type that branch casts to, or onClick
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * Adapter position captured when the row was bound; it is not refreshed by itself if rows
     * shift, which is why the removal branch rebinds the rows after it.
     */
    public final int position;

    /**
     * The argument order differs from the field order: the first argument is the position and the
     * second the kind, as in ToolAdapter's new ClickHandler(position, 1, this).
     */
    public ClickHandler(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.position;
        long uptimeMillis;
        switch (this.kind) {
            case 0:
                MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) obj;
                PreviewActivity previewActivity = mediaGridAdapter.host;
                if (previewActivity != null) {
                    // Before the tapped tile is handled, every video tile is muted and the mute
                    // button is reset to its unselected grey look; this relies on selectedMedia
                    // having an entry for each index of AddMediaItemTask.mediaViews.
                    int i2 = 0;
                    ArrayList mediaViews;
                    while (true) {
                        mediaViews = AddMediaItemTask.mediaViews;
                        if (i2 >= mediaViews.size()) {
                            break;
                        }
                        if (previewActivity.selectedMedia.get(i2) instanceof VideoInfo) {
                            previewActivity.binding.muteButton.setSelected(false);
                            previewActivity.binding.muteText.setTextColor(previewActivity.getColor(R.color.material_gray));
                            if (i2 < mediaViews.size()) {
                                VideoPlayer videoPlayer = (VideoPlayer) mediaViews.get(i2);
                                videoPlayer.setAudioVolume(0.0f);
                            }
                        }
                        i2++;
                    }
                    // Only video tiles go further; tapping an image tile just leaves all videos
                    // muted.
                    if (previewActivity.selectedMedia.get(i) instanceof VideoInfo) {
                        // getPlayingVideo serves as this tile's sound-on flag: when true the tap
                        // turns sound off, otherwise it turns it on, so repeated taps alternate.
                        if (((VideoPlayer) mediaViews.get(i)).getPlayingVideo()) {
                            previewActivity.binding.volumePanel.setVisibility(0);
                            previewActivity.binding.volumePanel.setAlpha(0.5f);
                            Animation loadAnimation = AnimationUtils.loadAnimation(previewActivity, R.anim.slide_up_animation);
                            previewActivity.binding.volumePanel.startAnimation(loadAnimation);
                            // PreviewTask variant 0 is posted to run 500 ms later on the looper of
                            // the thread handling the click, after the slide-up animation has
                            // started.
                            new Handler().postDelayed(new PreviewTask(previewActivity, 0), 500L);
                            MediaGridAdapter videoAdapter = previewActivity.videoAdapter;
                            // Read before setPlayingVideo(false) below, so showPlaceholder
                            // receives true here; notifyItemChanged rebinds only this tile.
                            videoAdapter.showPlaceholder = ((VideoPlayer) mediaViews.get(i)).getPlayingVideo();
                            videoAdapter.notifyItemChanged(i);
                            // Volume 0 is stored on the activity, applied to the player and saved
                            // as the VideoInfo rating, so the muted level travels with the media
                            // item.
                            previewActivity.volume = 0.0f;
                            ((VideoPlayer) mediaViews.get(i)).setVolume(previewActivity.volume);
                            if (previewActivity.selectedMedia.get(i) instanceof VideoInfo) {
                                ((VideoInfo) previewActivity.selectedMedia.get(i)).rating = 0.0f;
                            }
                            ((VideoPlayer) mediaViews.get(i)).setPlayingVideo(false);
                            return;
                        } else {
                            // The sound-on branch mirrors the one above with the music panel at
                            // 0.7 alpha and PreviewTask variant 1; showPlaceholder receives false
                            // because the player still reports not playing at this point.
                            previewActivity.binding.musicPanel.setVisibility(0);
                            previewActivity.binding.musicPanel.setAlpha(0.7f);
                            Animation loadAnimation2 = AnimationUtils.loadAnimation(previewActivity, R.anim.slide_up_animation);
                            previewActivity.binding.musicPanel.startAnimation(loadAnimation2);
                            new Handler().postDelayed(new PreviewTask(previewActivity, 1), 500L);
                            MediaGridAdapter videoAdapter = previewActivity.videoAdapter;
                            videoAdapter.showPlaceholder = ((VideoPlayer) mediaViews.get(i)).getPlayingVideo();
                            videoAdapter.notifyItemChanged(i);
                            // Example: a muted tile tapped gets volume 0.9 and its VideoInfo
                            // rating becomes 0.9, and setPlayingVideo(true) makes the next tap
                            // take the mute branch.
                            previewActivity.volume = 0.9f;
                            ((VideoPlayer) mediaViews.get(i)).setVolume(previewActivity.volume);
                            if (previewActivity.selectedMedia.get(i) instanceof VideoInfo) {
                                ((VideoInfo) previewActivity.selectedMedia.get(i)).rating = previewActivity.volume;
                            }
                            ((VideoPlayer) mediaViews.get(i)).setPlayingVideo(true);
                        }
                    }
                }
                return;
            case 1:
                ToolAdapter toolAdapter = (ToolAdapter) obj;
                // Storing the index and calling notifyDataSetChanged lets every card rebind
                // against the new selectedPosition, clearing the old highlight; the continue
                // button becomes visible once any card is chosen.
                toolAdapter.selectedPosition = i;
                ((FeaturesActivity) toolAdapter.host.target).binding.continueButton.setVisibility(0);
                toolAdapter.notifyDataSetChanged();
                return;
            case 2:
                MediaAdapter mediaAdapter = (MediaAdapter) obj;
                ((ImageVideoSelectionActivity) mediaAdapter.context).getClass();
                // Clicks arriving within 500 ms of the last accepted one are ignored;
                // elapsedRealtime is used so wall-clock changes do not affect the window, and an
                // accepted click restarts it.
                uptimeMillis = SystemClock.elapsedRealtime();
                if (uptimeMillis - ImageVideoSelectionActivity.lastUpdateTime >= 500L) {
                    ImageVideoSelectionActivity.lastUpdateTime = SystemClock.elapsedRealtime();
                    if (i > -1) {
                        // The bounds check skips stale positions; selectedVideos, selectedPaths
                        // and selectedVideoPaths are parallel lists and are removed at the same
                        // index so they stay aligned.
                        if (i < ImageVideoSelectionActivity.selectedVideos.size()) {
                            ImageVideoSelectionActivity.selectedVideos.remove(i);
                            ImageVideoSelectionActivity.selectedPaths.remove(i);
                            ImageVideoSelectionActivity.selectedVideoPaths.remove(i);
                            // Example: with three items selected, removing index 1 leaves
                            // selectedCount at 2 and the label shows "(2)".
                            ImageVideoSelectionActivity.selectedCount--;
                            ImageVideoSelectionActivity.binding.selectedCountView.setText("("
                                    + ImageVideoSelectionActivity.selectedCount + ")");
                            // When the count reaches zero the three lists are also cleared and
                            // TaskRunnable variant 10 is posted to the main handler.
                            if (ImageVideoSelectionActivity.selectedCount == 0) {
                                ImageVideoSelectionActivity.selectedVideos.clear();
                                ImageVideoSelectionActivity.selectedPaths.clear();
                                ImageVideoSelectionActivity.selectedVideoPaths.clear();
                                ImageVideoSelectionActivity.mainHandler.post(new TaskRunnable(10));
                            }
                            MediaAdapter mediaAdapter2 = ImageVideoSelectionActivity.mediaFragment;
                            mediaAdapter2.notifyItemRemoved(i);
                            // Rebinding from i to the end of the list gives the rows after the
                            // removed one their new positions.
                            mediaAdapter2.notifyItemRangeChanged(i, ((List) mediaAdapter2.items).size());
                        }
                    }
                }
                return;
            default:
                app.media.MediaAdapter videoListAdapter = (app.media.MediaAdapter) obj;

                // An empty list ignores the click; otherwise the container is shown and the row's
                // "path" entry becomes the uri of a new MediaRef.
                if (videoListAdapter.items.size() > 0) {
                    ((IconRowBaseBinding) videoListAdapter.binding).container.setVisibility(0);
                    String path = (String) ((HashMap) videoListAdapter.items.get(i)).get("path");
                    MediaRef item = new MediaRef();

                    item.uri = path;
                    // In replace mode the choice is returned at once with RESULT_OK (-1) and the
                    // activity finishes, without the debounce; the extras carry the path as a Uri
                    // and as a string, plus the MediaRef.
                    if (ImageVideoSelectionActivity.isReplace) {
                        Intent intent = new Intent();
                        intent.putExtra("videoUri", Uri.parse(path));
                        intent.putExtra("videoPath", path);
                        intent.putExtra("replaceImage", item);
                        ImageVideoSelectionActivity.instance.setResult(-1, intent);
                        ImageVideoSelectionActivity.instance.finish();
                        return;
                    } else {
                        uptimeMillis = SystemClock.elapsedRealtime();
                        if (uptimeMillis - ImageVideoSelectionActivity.lastUpdateTime >= 500L) {
                            ImageVideoSelectionActivity.lastUpdateTime = SystemClock.elapsedRealtime();
                            // Otherwise an accepted click hands the MediaRef to
                            // VideoSelectRunnable variant 20 on the shared executor.
                            ImageVideoSelectionActivity.executor.execute(new VideoSelectRunnable(item, 20));
                            return;
                        }
                    }
                }
                return;
        }
    }
}
