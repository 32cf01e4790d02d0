/*
 * Runs one step picked by kind, each on its own target. Picked media are posted to the main thread
 * and appended to ImageVideoSelectionActivity's static selection lists and strip. Other kinds show
 * the creation grid, give the music back to the first video player of the preview puzzle, rebuild
 * the puzzle, or load the piece images. The static lists, adapter and binding are shared with the
 * activity, so changes to them must stay on the main thread.
 */
package runnables;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import activity.callbacks.MediaAdapter;
import activity.callbacks.PreviewTask;

import app.lottie.ResourceHolder;
import app.model3.MediaRef;
import app.model3.VideoInfo;

import puzzle.view.AddMediaItemTask;
import puzzle.view.VideoPlayer;

import video.collage.maker.mix.merge.activity.ImageVideoSelectionActivity;
import video.collage.maker.mix.merge.activity.MyCreationActivity;
import video.collage.maker.mix.merge.activity.PreviewActivity;

/**
 * Runnable chosen by kind; target depends on it.
 * 19 and 20: a picked video (VideoInfo) or photo (MediaRef) joins the selection of
 * ImageVideoSelectionActivity; runs on its executor and hands the change to the main thread.
 * 21: MyCreationActivity shows the scanned creations.
 * 22 and 26 (target a PreviewTask) after the puzzle was rebuilt: the background music goes back on
 * the first video, as when it was chosen.
 * 25 (target the ResourceHolder of the music result): the puzzle is rebuilt.
 * 27 (target a PreviewTask) once the piece views are queued: the piece images are loaded, which
 * then puts the views into the puzzle.
 */
public final class VideoSelectRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public VideoSelectRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
            case 20:
                // The values are read here, on the calling thread, and captured as final locals
                // for the posted runnable.
                final Object item = this.target;
                final String path;
                final String uri;
                if (item instanceof VideoInfo) {
                    path = ((VideoInfo) item).path;
                    // A video's path goes into selectedVideoPaths and its description into
                    // selectedPaths; a photo's uri fills both, so each add appends to all three
                    // lists.
                    uri = ((VideoInfo) item).description;
                } else {
                    path = ((MediaRef) item).uri;
                    uri = path;
                }
                // The lists are read by the strip's adapter, so they change on the main thread.
                ImageVideoSelectionActivity.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addToSelection(item, path, uri);
                    }
                });
                return;
            case 21:
                ((MyCreationActivity) this.target).showVideoGrid();
                return;
            case 22:
            case 26:
                PreviewActivity previewActivity = ((PreviewTask) this.target).activity;
                String musicPath = previewActivity.backgroundMusicPath;
                int videoCount = 0;
                ArrayList mediaViews = AddMediaItemTask.mediaViews;
                // The loop stops at the shorter list because the index of mediaViews matches the
                // index of selectedMedia.
                for (int i = 0; i < mediaViews.size() && i < previewActivity.selectedMedia.size(); i++) {
                    if (previewActivity.selectedMedia.get(i) instanceof VideoInfo && mediaViews.get(i) != null) {
                        // Only the first video gets the music, and later videos get an empty path
                        // that removes theirs; with [photo, video, video], index 1 gets musicPath
                        // and index 2 gets "". Each video slot is assumed to hold a VideoPlayer.
                        videoCount++;
                        ((VideoPlayer) mediaViews.get(i)).setAudio(videoCount == 1 ? musicPath : "");
                    }
                }
                return;
            case 25:
                // The holder's value is the PreviewActivity itself.
                PreviewActivity rebuilt = (PreviewActivity) ((ResourceHolder) this.target).value;
                // The rebuild uses the activity's current selection and bitmaps and the shared
                // static videoPaths.
                rebuilt.setupPuzzle(rebuilt.selectedMedia, rebuilt.bitmaps, PreviewActivity.videoPaths);
                return;
            case 27:
            default:
                // Kind 27 and any unknown kind land here, so target must be a PreviewTask.
                PreviewActivity.loadPieceImages(((PreviewTask) this.target).activity);
                return;
        }
    }

    /**
     * Adds one picked item to the three parallel selection lists and shows it at the end of the
     * selected strip, with the count.
     */
    public static void addToSelection(Object item, String path, String uri) {
        ImageVideoSelectionActivity activity = ImageVideoSelectionActivity.instance;
        // With no live activity the item is dropped and the lists stay unchanged.
        if (activity == null) {

            return;
        }
        ImageVideoSelectionActivity.selectedVideos.add(item);
        ImageVideoSelectionActivity.selectedPaths.add(uri);
        ImageVideoSelectionActivity.selectedVideoPaths.add(path);
        // All three lists and the count grow together, so one index names the same item in each
        // list.
        ImageVideoSelectionActivity.selectedCount++;
        int last = ImageVideoSelectionActivity.selectedVideos.size() - 1;
        MediaAdapter strip = ImageVideoSelectionActivity.mediaFragment;
        // The first add creates the adapter over selectedVideos itself, so later adds only need
        // notifyItemInserted at the new last index.
        if (strip == null) {
            strip = new MediaAdapter(activity);
            strip.items = ImageVideoSelectionActivity.selectedVideos;
            ImageVideoSelectionActivity.mediaFragment = strip;
            ImageVideoSelectionActivity.binding.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            ImageVideoSelectionActivity.binding.selectedRecyclerView.setAdapter(strip);
        } else {
            strip.notifyItemInserted(last);
        }
        ImageVideoSelectionActivity.binding.selectedRecyclerView.scrollToPosition(last);
        // For example, a third pick shows "(3)".
        ImageVideoSelectionActivity.binding.selectedCountView.setText("(" + ImageVideoSelectionActivity.selectedCount + ")");
        ImageVideoSelectionActivity.binding.selectionCountLayout.setVisibility(View.VISIBLE);
        // bottomContainer follows the visibility of selectedLayout, as when the selection is cleared.
        if (ImageVideoSelectionActivity.binding.selectedLayout.getVisibility() == View.VISIBLE) {
            ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.VISIBLE);
        } else {
            ImageVideoSelectionActivity.binding.bottomContainer.setVisibility(View.GONE);
        }
    }
}
