/*
 * Handles results returned to PreviewActivity, with mode choosing the case. Mode 0 passes result
 * code 111 on to its own caller after resuming every video player, and for other codes on API 23
 * it tears down and rebuilds the preview. Other modes accept a replacement video or image at
 * selectedPosition, refresh its thumbnail in bitmaps and rebuild the preview. Both rebuilds stop
 * players, clear AddMediaItemTask.mediaViews and the activity's view and item lists, reset the
 * loading views and post a PreviewTask, with code 2 or 3, one second later.
 */
package activity.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;


import puzzle.view.AddMediaItemTask;
import puzzle.view.PreviewHolder;
import puzzle.view.VideoPlayer;
import app.model3.MediaRef;
import app.model3.VideoInfo;
import app.media2.AnalyticsLogger;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public final class PreviewResultCallback implements ActivityResultCallback {
    public final int mode;
    public final PreviewActivity activity2;

    @Override
    public final void onActivityResult(Object obj) {
        int i = 0;
        PreviewActivity previewActivity = this.activity2;
        int mode = this.mode;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (mode) {
            case 0:
                PreviewHolder previewHolder = PreviewActivity.puzzleLayout;
                previewActivity.getClass();
                // Any code other than 111 is acted on only when SDK_INT is exactly 23; on other
                // API levels the callback returns without changes.
                if (activityResult.getResultCode() != 111) {
                    if (Build.VERSION.SDK_INT == 23) {
                        for (int index = 0; index < previewActivity.selectedMedia.size(); index++) {
                            if (previewActivity.selectedMedia.get(index) instanceof VideoInfo) {
                                ArrayList arrayList = AddMediaItemTask.mediaViews;
                                // selectedMedia and mediaViews share indices, and the bound check
                                // skips any media index that has no player in mediaViews.
                                if (index < arrayList.size()) {
                                    ((VideoPlayer) arrayList.get(index)).stopPlayback(false);
                                }
                            }
                        }
                        // Players are stopped before this clear, since once the list is emptied
                        // they can no longer be reached from here.
                        AddMediaItemTask.mediaViews.clear();
                        previewActivity.previewContainer.removeAllViewsInLayout();
                        previewActivity.selectedItems.clear();
                        previewActivity.trackedItems.clear();
                        previewActivity.binding.shimmerView.startShimmer();
                        // 8 hides the loading overlay, 4 hides the placeholder but keeps its
                        // space, and 0 shows the content and overlay while the shimmer runs.
                        previewActivity.binding.loadingOverlay.setVisibility(8);
                        previewActivity.binding.placeholderView.setVisibility(4);
                        previewActivity.binding.contentView.setVisibility(0);
                        previewActivity.binding.overlayView.setVisibility(0);
                        // The rebuild runs on the main looper 1000 ms later, not inline.
                        new Handler(Looper.getMainLooper()).postDelayed(new PreviewTask(previewActivity, 2), 1000L);
                        return;
                    }
                    return;
                }
                while (i < previewActivity.selectedMedia.size()) {
                    if (previewActivity.selectedMedia.get(i) instanceof VideoInfo) {
                        ArrayList arrayList2 = AddMediaItemTask.mediaViews;
                        if (i < arrayList2.size()) {
                            ((VideoPlayer) arrayList2.get(i)).setVideoPauseResume(true);
                            ((VideoPlayer) arrayList2.get(i)).setAudioPauseResume(true);
                        }
                    }
                    i++;
                }
                // Each player gets setVideoPauseResume(true) and setAudioPauseResume(true) first.
                // The activity then finishes with 111, so its own caller receives the same code.
                previewActivity.setResult(111, new Intent());
                previewActivity.finish();
                return;
            default:
                PreviewHolder previewHolder2 = PreviewActivity.puzzleLayout;
                previewActivity.getClass();
                // Only RESULT_OK (-1) is handled. getData must then be non-null, because it is
                // dereferenced without a check.
                if (activityResult.getResultCode() != -1) {
                    return;
                }
                Intent intent = activityResult.getData();

                intent.getStringExtra("videoPath");
                previewActivity.videoUri = (Uri) intent.getParcelableExtra("videoUri");
                VideoInfo videoInfo = (VideoInfo) intent.getSerializableExtra("replaceVideo");
                MediaRef mediaRef = (MediaRef) intent.getSerializableExtra("replaceImage");
                if (videoInfo != null) {
                    // A returned video always gets rating 0.9, whatever value it carried.
                    videoInfo.rating = 0.9f;
                }
                // With one item the only valid slot is 0, so selectedPosition is forced there
                // whatever it held.
                if (previewActivity.selectedMedia.size() == 1) {
                    PreviewActivity.selectedPosition = 0;
                }
                for (int position = 0; position < previewActivity.selectedMedia.size(); position++) {
                    if (previewActivity.selectedMedia.get(position) instanceof VideoInfo) {
                        ArrayList arrayList3 = AddMediaItemTask.mediaViews;
                        if (position < arrayList3.size()) {
                            ((VideoPlayer) arrayList3.get(position)).stopPlayback(false);
                        }
                    }
                }
                // When both extras are present the video wins. When neither is, paths and media
                // keep their old entries, but the thumbnail and layout are still rebuilt.
                if (videoInfo != null) {
                    PreviewActivity.videoPaths.set(PreviewActivity.selectedPosition, videoInfo.path);
                } else if (mediaRef != null) {
                    PreviewActivity.videoPaths.set(PreviewActivity.selectedPosition, mediaRef.uri);
                }
                if (videoInfo != null) {
                    previewActivity.selectedMedia.set(PreviewActivity.selectedPosition, videoInfo);
                } else if (mediaRef != null) {
                    previewActivity.selectedMedia.set(PreviewActivity.selectedPosition, mediaRef);
                }
                DisplayMetrics displayMetrics = previewActivity.getResources().getDisplayMetrics();
                Bitmap bitmap;
                // The thumbnail is taken from whatever now sits at selectedPosition, so it matches
                // the replacement when one was returned.
                if (previewActivity.selectedMedia.get(PreviewActivity.selectedPosition) instanceof VideoInfo) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(((VideoInfo) previewActivity.selectedMedia.get(PreviewActivity.selectedPosition)).path, 3);
                } else {
                    // The memory check is strict: a getTotalMemory result of 1025 scales to
                    // displayMetrics.widthPixels, while 1024 keeps the decoded bitmap as it is.
                    Bitmap decoded = BitmapFactory.decodeFile(((MediaRef) previewActivity.selectedMedia.get(PreviewActivity.selectedPosition)).uri);
                    // only images get scaled down to the screen width
                    bitmap = AnalyticsLogger.getTotalMemory(previewActivity) > 1024L
                            ? AnalyticsLogger.scaleBitmap(decoded, displayMetrics.widthPixels) : decoded;
                }
                // bitmaps must already hold a slot at selectedPosition, because set replaces an
                // entry and does not grow the list.
                previewActivity.bitmaps.set(PreviewActivity.selectedPosition, bitmap);
                AddMediaItemTask.mediaViews.clear();
                previewActivity.previewContainer.removeAllViewsInLayout();
                previewActivity.selectedItems.clear();
                previewActivity.trackedItems.clear();
                previewActivity.binding.shimmerView.startShimmer();
                previewActivity.binding.loadingOverlay.setVisibility(8);
                previewActivity.binding.placeholderView.setVisibility(4);
                previewActivity.binding.contentView.setVisibility(0);
                previewActivity.binding.overlayView.setVisibility(0);
                // This is the same teardown as mode 0's API 23 path, but PreviewTask gets code 3.
                new Handler(Looper.getMainLooper()).postDelayed(new PreviewTask(previewActivity, 3), 1000L);
                return;
        }
    }

    public PreviewResultCallback(PreviewActivity previewActivity, int i) {
        this.mode = i;
        this.activity2 = previewActivity;
    }
}
