/*
 * Creates MediaStore video entries and ties a single background executor to an activity's
 * lifecycle. The constructor connects a MediaQueryRequest to a MutableLiveData observed under the
 * activity and registers this object as a lifecycle observer, so release runs at ON_DESTROY. A
 * save is expected to call insertVideo, write the file through the returned Uri, and then call
 * publish.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.media2.MediaQueryRequest;

public final class MediaSaver implements LifecycleObserver {
    public SaveCallback callback;
    /**
     * Built with this saver and code 3; as a LiveData observer it receives values posted to
     * lifecycleRegistry only while the activity is at least started.
     */
    public final MediaQueryRequest observer;
    public final ContentResolver resolver;
    public final ExecutorService executor;
    public final MutableLiveData lifecycleRegistry;

    public MediaSaver(AppCompatActivity activity) {

        ContentResolver contentResolver = activity.getContentResolver();
        observer = new MediaQueryRequest(this, 3);
        resolver = contentResolver;
        // A single thread, so submitted tasks run one at a time in submission order.
        executor = Executors.newSingleThreadExecutor();
        lifecycleRegistry = new MutableLiveData();
        MediaQueryRequest observer = this.observer;
        LiveData liveData = this.lifecycleRegistry;
        // Binds the observer to the live data for the activity's lifecycle unless it is already destroyed
        liveData.observe(activity, observer);
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Fills the caller's ContentValues in place and returns the new row's Uri, or null if the
     * provider rejects the insert. From API 29 the row goes to the external_primary volume with
     * relative path "Movies/<relativePath>" and is marked pending. Below API 29 the directory is
     * created under the public Movies folder and its full path is stored in "_data". For example,
     * relativePath "Clips" and displayName "a.mp4" give ".../Movies/Clips/a.mp4".
     */
    public Uri insertVideo(ContentValues values, String displayName, String relativePath) {
        Uri uri;
        File file;
        if (Build.VERSION.SDK_INT >= 29) {
            uri = MediaStore.Video.Media.getContentUri("external_primary");
            values.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + relativePath);
            values.put("is_pending", 1);
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + relativePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File target = new File(file.getAbsolutePath() + "/" + displayName);
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            values.put("_data", target.getAbsolutePath());
        }
        values.put("_display_name", displayName);
        values.put("title", displayName);
        values.put("mime_type", "video/mp4");
        return resolver.insert(uri, values);
    }

    /**
     * Called once the entry's file is written: from API 29 it stops being pending, so the gallery
     * and the app's own queries see it.
     */
    public void publish(Uri uri) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put("is_pending", 0);
            resolver.update(uri, values, null, null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        // shutdownNow interrupts any running task and discards queued ones.
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
