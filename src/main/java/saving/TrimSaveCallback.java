package saving;

import android.widget.Toast;

import app.media2.PendingMedia;
import app.media2.SaveCallback;

import video.collage.maker.mix.merge.activity.VideoTrimActivity;

/**
 * Told when the MediaStore entry for the trimmed video has been made: the cut then runs into the
 * cache file tempPath and is copied into that entry (VideoTrimActivity.trimVideo).
 */
public final class TrimSaveCallback implements SaveCallback {
    /**
     * Runs the trim once a MediaStore entry for the trimmed video exists. It shows a short message
     * when no entry was made; otherwise it passes the entry's content Uri and the cache path to
     * the activity's trimVideo.
     */
    public final VideoTrimActivity activity;
    public final String tempPath;
    public final String outputFileName;

    public TrimSaveCallback(VideoTrimActivity activity, String tempPath, String outputFileName) {
        this.activity = activity;
        this.tempPath = tempPath;
        this.outputFileName = outputFileName;
    }

    @Override
    public final void onSaved(PendingMedia media) {
        if (media == null || media.contentUri == null) {
            // The entry could not be made: nothing to write the cut into.
            Toast.makeText(activity, 2131951848, Toast.LENGTH_SHORT).show();
            return;
        }
        // The content Uri and the cache path both go to trimVideo, which writes the cut and copies
        // it into the entry.
        activity.trimVideo(media.contentUri, tempPath);
    }
}
