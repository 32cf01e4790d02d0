/*
 * Describes one MediaStore query over audio or video. Each instance owns its own single-thread
 * executor and a main-looper Handler, so the query runs off the main thread and its result can be
 * posted back to it. outputPath is only set through setOutputPath. queryItems reads only the _id,
 * title and _data columns, whatever projection holds.
 */
package app.mediastore;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.model3.VideoInfo;
import video.collage.maker.mix.merge.App;

/**
 * A MediaStore query for app.core2.TaskRunner: the collection and columns to read, the single
 * background thread the query runs on and the main-thread handler the result is posted to. The
 * no-argument form lists audio (case 8); the (Context, kind) form lists videos (cases 10 and 11).
 */
public final class MediaContext {
    public static final int VIDEO = 5;

    public final Context context;
    public final int kind;
    /**
     * A new thread pool is made per instance, and nothing here shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Uri uri;
    public final String[] projection;
    public String outputPath;

    public MediaContext() {
        // The no-argument form always uses the application context and kind 0.
        this.context = App.appContext;
        this.kind = 0;
        this.uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        this.projection = new String[]{"_id", "duration", "_display_name", "title", "date_modified", "_size", "mime_type", "_data"};
    }

    public MediaContext(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Unlike the audio projection, the video projection adds width, height and resolution.
        this.projection = new String[]{"_id", "duration", "_display_name", "title", "width", "height", "date_modified", "resolution", "_size", "mime_type", "_data"};
    }

    public final void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * Videos whose file path starts with the given folder, newest first. Each item carries the
     * file path in path and location, and its content Uri in description.
     */
    public final ArrayList queryItems(String pattern) {
        ArrayList items = new ArrayList();
        // The LIKE pattern is the given text followed by "%", so it matches every _data path that
        // begins with it. Rows come newest first by date_modified.
        Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{"_id", "title", "_data"},
                "_data LIKE ?", new String[]{pattern + "%"}, "date_modified DESC");
        // A null cursor gives an empty list, not null.
        if (cursor == null) {
            return items;
        }
        try {
            int idIndex = cursor.getColumnIndexOrThrow("_id");
            int titleIndex = cursor.getColumnIndexOrThrow("title");
            int dataIndex = cursor.getColumnIndexOrThrow("_data");
            while (cursor.moveToNext()) {
                VideoInfo videoInfo = new VideoInfo();
                // For example, id 42 gives this.uri with "/42" appended.
                videoInfo.description = ContentUris.withAppendedId(this.uri, cursor.getLong(idIndex)).toString();
                videoInfo.title = cursor.getString(titleIndex);
                videoInfo.path = cursor.getString(dataIndex);
                videoInfo.location = videoInfo.path;
                items.add(videoInfo);
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return items;
    }
}
