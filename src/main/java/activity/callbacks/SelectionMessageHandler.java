/*
 * Handles messages for ImageVideoSelectionActivity, and the caseIndex fixed at construction
 * chooses the behaviour. Index 0, on message 1001, resets the activity's static selection state
 * and finishes it; index 1, on 1000, only finishes it; every other index manages the bottom ad
 * area. In that last mode a 1000 message is accepted while isPermissionPending is false and sets
 * the flag. It then hides the ad frame, loads a native ad when the network is connected, or hides
 * the frame offline. A 2000 message hides the ad frame while the flag is still false.
 */
package activity.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdManager;
import app.ui.binding.ContainerBaseBinding;
import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;

public final class SelectionMessageHandler implements Handler.Callback {

    /**
     * Picks the branch in handleMessage: 0 and 1 are the finishing modes, and any other value,
     * negatives included, takes the default ad-handling branch.
     */
    public final int caseIndex;
    public final ImageVideoSelectionActivity activity;

    public SelectionMessageHandler(ImageVideoSelectionActivity imageVideoSelectionActivity, int caseValue) {
        this.caseIndex = caseValue;
        this.activity = imageVideoSelectionActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ImageVideoSelectionActivity imageVideoSelectionActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                if (message.what == 1001) {

                    // These collections, mediaFragment, selectedCount and binding are static on
                    // the activity class and outlive this instance, so they are reset before
                    // finish rather than left holding this session's selections.
                    ImageVideoSelectionActivity.selectedVideos.clear();
                    ImageVideoSelectionActivity.selectedPaths.clear();
                    ImageVideoSelectionActivity.selectedVideoPaths.clear();
                    ImageVideoSelectionActivity.mediaFragment = null;
                    ImageVideoSelectionActivity.binding.selectedRecyclerView.setAdapter(null);
                    ImageVideoSelectionActivity.selectedCount = 0;
                    ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.GONE);
                    imageVideoSelectionActivity.finish();

                }
                // Returning true marks the message handled, so the Handler's own handleMessage is
                // skipped; any other what value is consumed here with no effect.
                return true;
            case 1:
                if (message.what == 1000) {
                    imageVideoSelectionActivity.finish();
                }
                return true;
            default:
                int what = message.what;
                ImageVideoSelectionActivity imageVideoSelectionActivity2 = this.activity;
                // The flag makes this path one-shot. With the flag false, a 1000 message sets it
                // to true and updates the ad area, and any later 1000 or 2000 message is ignored
                // while it stays true.
                if (what == 1000 && !imageVideoSelectionActivity2.isPermissionPending) {
                    imageVideoSelectionActivity2.isPermissionPending = true;
                    SharedPreferences preferences = App.preferences;
                    // When the aux_2.super_() check returns true no ad is shown, and the bottom
                    // container is visible only while selectedLayout is visible.
                    if (android.support.v4.media.session.aux_2.super_()) {
                        ImageVideoSelectionActivity.binding.adFrame.setVisibility(View.GONE);
                        if (ImageVideoSelectionActivity.binding.selectedLayout.getVisibility() == View.VISIBLE) {
                            ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.VISIBLE);
                        } else {
                            ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.GONE);
                        }
                    } else if (AnalyticsLogger.isNetworkConnected(imageVideoSelectionActivity2)) {
                        ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.VISIBLE);
                        ImageVideoSelectionActivity.binding.adFrame.setVisibility(View.VISIBLE);
                        ContainerBaseBinding binding = ImageVideoSelectionActivity.binding;
                        ShimmerFrameLayout shimmer = binding.shimmerInclude.shimmerView;
                        FrameLayout frame = binding.adFrame;
                        AdManager.showNativeAd(imageVideoSelectionActivity2, shimmer, binding.adHolder, 2131558458, frame, "native_video_selection", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    } else {
                        // Offline, the layout matches the first branch, except that the ad frame
                        // is hidden last.
                        if (ImageVideoSelectionActivity.binding.selectedLayout.getVisibility() == View.VISIBLE) {
                            ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.VISIBLE);
                        } else {
                            ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.GONE);
                        }
                        ImageVideoSelectionActivity.binding.adFrame.setVisibility(View.GONE);
                    }
                }
                // This check runs after the 1000 block, but one message has a single what value,
                // so at most one block acts; this path never changes isPermissionPending.
                if (message.what == 2000 && !imageVideoSelectionActivity2.isPermissionPending) {
                    ImageVideoSelectionActivity.binding.adFrame.setVisibility(View.GONE);
                    if (ImageVideoSelectionActivity.binding.selectedLayout.getVisibility() == View.VISIBLE) {
                        ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.GONE);
                    }
                }
                return true;
        }
    }
}
