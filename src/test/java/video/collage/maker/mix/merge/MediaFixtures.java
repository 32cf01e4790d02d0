/*
 * Builds the media a test device holds. Each video or photo is first inserted as a MediaStore row,
 * the path the provider assigns is read back, and only then is the file written there: by ffmpeg
 * for clips, by Bitmap.compress for photos. device() must run first, because it starts a new
 * process with the fake media provider registered. For clips, the metadata retriever is primed
 * with size, length, audio and a frame, so framework calls on the file answer from those values.
 * surfaces() supplies the TextureView surfaces that a device's renderer would otherwise provide.
 */
package video.collage.maker.mix.merge;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's media for the tests: MediaStore rows (Robolectric's fake media provider) with real
 * files behind them: clips made by /usr/bin/ffmpeg and a photo written with Bitmap.compress.
 * Media players learn each clip's length; the media permissions are granted, the first-run
 * screens are marked as seen (the app opens on the dashboard) and the manifest's providers exist.
 */
public final class MediaFixtures {
    private MediaFixtures() {
    }

    /** Grants media access, skips the first-run screens and hosts MediaStore. */
    public static void device() {
        // SavedVideos.device(true) starts a new process, grants media access, marks the first-run
        // screens seen and registers the fake MediaStore provider. Everything below depends on
        // that setup.
        Application app = SavedVideos.device(true);
        // The system creates the manifest's providers when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Every media player reports a 3000 ms duration and a preparation delay of 0, whatever
        // source it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** A clip of the given seconds in Movies/, listed in MediaStore; returns its file path. */
    public static String video(String name, int seconds) {
        ContentValues values = new ContentValues();
        values.put("_display_name", name + ".mp4");
        values.put("mime_type", "video/mp4");
        values.put("relative_path", "Movies/");
        // The duration column is in milliseconds: a 4-second clip stores 4000.
        values.put("duration", seconds * 1000);
        values.put("width", 64);
        values.put("height", 48);
        values.put("resolution", "64x48");
        // date_modified is in seconds since the epoch, hence the division of the millisecond clock
        // by 1000.
        values.put("date_modified", System.currentTimeMillis() / 1000);
        // The row is inserted before any file exists. The provider chooses the path, and pathOf
        // reads it back.
        Uri row = insertRow(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        String path = pathOf(row);
        // HAS_AUDIO is keyed by the content Uri, for readers that open the clip through the
        // resolver. The entries below are keyed by the file path instead.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), row),
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        // What the media framework reads from the file: its size, length, sound and middle frame.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        // The frame sits at the clip's midpoint in microseconds, seconds * 1,000,000 / 2. A
        // 4-second clip gets it at 2,000,000.
        ShadowMediaMetadataRetriever.addFrame(path, seconds * 500_000L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // ffmpeg writes the real file: a 64x48 test pattern at 10 frames a second with a 440 Hz
        // tone, cut to the given seconds. -y overwrites anything already at the path.
        DeviceMedia.run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", String.valueOf(seconds), "-pix_fmt", "yuv420p", path);
        return path;
    }

    /** A photo in Pictures/ of the given album (bucket), listed in MediaStore; returns its path. */
    public static String photo(String name, String bucket) {
        ContentValues values = new ContentValues();
        values.put("_display_name", name + ".jpg");
        values.put("mime_type", "image/jpeg");
        values.put("relative_path", "Pictures/");
        // The album name serves as both bucket id and display name, so photos given the same
        // bucket fall into one album.
        values.put("bucket_id", bucket);
        values.put("bucket_display_name", bucket);
        values.put("width", 80);
        values.put("height", 60);
        values.put("date_modified", System.currentTimeMillis() / 1000);
        // insert returns the path the provider chose, with its parent folders already created, so
        // the stream below can open it.
        String path = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Writes a solid red 80x60 JPEG at quality 90, matching the width and height put in
            // the row.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write ends the test at once as an AssertionError, instead of leaving a
            // listed row without its file.
            throw new AssertionError(e);
        }
        return path;
    }

    /**
     * The display gives each video view in the window its surface, as the hardware renderer does
     * on a device (Robolectric draws no TextureView).
     */
    public static void surfaces(View view) {
        // Only a TextureView that has no surface yet gets one, so calling this again leaves
        // existing surfaces alone. The TextureView's listener must already be set, or the call on
        // the next lines throws.
        if (view instanceof TextureView && !((TextureView) view).isAvailable()) {
            // The texture is handed to the view first. Then the view's listener is told directly,
            // with the view's current width and height.
            SurfaceTexture texture = new SurfaceTexture(false);
            ((TextureView) view).setSurfaceTexture(texture);
            ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        } else if (view instanceof ViewGroup) {
            // Recurses depth-first through every child, so video views nested anywhere under the
            // given view are reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A row inserted into the provider's collection; the path of its file. */
    static String insert(Uri collection, ContentValues values) {
        return pathOf(insertRow(collection, values));
    }

    private static Uri insertRow(Uri collection, ContentValues values) {
        // Returns the new row's Uri. This only works once device() has registered a provider for
        // MediaStore.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    /** The file the provider chose for the row (the provider sets _data itself). */
    private static String pathOf(Uri row) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Only the _data column is asked for. Try-with-resources closes the cursor once the path
        // has been taken.
        try (Cursor cursor = resolver.query(row, new String[]{"_data"}, null, null, null)) {
            // The cursor is expected to hold exactly the inserted row, and its first column is the
            // path.
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // Creates the missing parent folders so ffmpeg or the output stream can create the
            // file. Folders that already exist are left as they are.
            file.getParentFile().mkdirs();
            return file.getPath();
        }
    }
}
