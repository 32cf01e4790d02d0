/*
 * Passes the result of a MediaStore insert on to the save screen. Every kind, 2 or any other,
 * takes the same branch. So the activity always gets outputPath and outputName as given, and gets
 * the Uri only when a PendingMedia came back.
 */
package encode;

import app.media2.PendingMedia;
import app.media2.SaveCallback;

import video.collage.maker.mix.merge.activity.SaveVideoActivity;

/**
 * Told when the MediaStore entry of the saved collage has been made, chosen by kind. Kind 2 is
 * SaveVideoActivity: the export starts with outputPath as ffmpeg's output and the entry's Uri and
 * name kept for the result.
 */
public final class EncodeCallback implements SaveCallback {
    public final SaveVideoActivity activity;
    public final String outputPath;
    public final String outputName;
    public final int kind;

    public EncodeCallback(SaveVideoActivity activity, String outputPath, String outputName, int kind) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.outputName = outputName;
        this.kind = kind;
    }

    @Override
    public final void onSaved(PendingMedia media) {
        // With a single shared body, kind does not change the outcome.
        switch (this.kind) {
            case 2:
            default:
                // Without an entry (insert failed) the export still writes outputPath.
                activity.showSaveProgress(outputPath, media == null ? null : media.contentUri, outputName);
                return;
        }
    }
}
