package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.cOn_2;
import androidx.lifecycle.CoN_2;
import androidx.lifecycle.NuL_2;
import androidx.lifecycle.PRn_2;
import androidx.lifecycle.Prn_2;
import androidx.lifecycle.coN_2;
import androidx.lifecycle.nUl_2;
import androidx.lifecycle.pRN_2;
import androidx.lifecycle.pRn_2;
import androidx.lifecycle.prN_2;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import collections.MapEntry;
import collections.ObserverMap;
import app.media2.MediaQueryRequest;

/**
 * Inserts video entries into MediaStore. Work runs on one background thread that is stopped when
 * the owning activity is destroyed.
 */
public final class MediaSaver implements nUl_2 {
    public SaveCallback callback;
    public final MediaQueryRequest observer;
    public final ContentResolver resolver;
    public final ExecutorService executor;
    public final prN_2 lifecycleRegistry;

    public MediaSaver(cOn_2 activity) {

        ContentResolver contentResolver = activity.getContentResolver();
        // Constructor: binds the observer to lifecycleRegistry for the activity's lifecycle, then
        // registers this object so release runs on destroy.
        observer = new MediaQueryRequest(this, 3);
        resolver = contentResolver;
        executor = Executors.newSingleThreadExecutor();
        lifecycleRegistry = new prN_2();
        MediaQueryRequest observer = this.observer;
        PRn_2 liveData = this.lifecycleRegistry;
        // Binds the observer to the live data for the activity's lifecycle unless it is already destroyed
        PRn_2.if__2("observe");
        if (((NuL_2) activity.getLifecycle()).new_ != CoN_2.DESTROYED) {
            Prn_2 wrapper = new Prn_2(liveData, activity, observer);
            ObserverMap observers = liveData.for_;
            // This puts the wrapper in only if the observer is absent, appending it to the end of
            // the ordered map. An existing entry is kept.
            MapEntry entry = observers.get(observer);
            Object existing;
            if (entry != null) {
                existing = entry.value;
            } else {
                MapEntry newEntry = new MapEntry(observer, wrapper);
                observers.size++;
                MapEntry last = observers.end;
                if (last == null) {
                    observers.start = newEntry;
                    observers.end = newEntry;
                } else {
                    last.next = newEntry;
                    newEntry.previous = last;
                    observers.end = newEntry;
                }
                existing = null;
            }
            pRn_2 existingWrapper = (pRn_2) existing;
            // One observer may be bound to only one lifecycle owner.
            if (existingWrapper != null && !existingWrapper.try_(activity)) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            // Only a newly added wrapper is attached to the lifecycle, so a repeat call never
            // attaches it twice.
            if (existingWrapper == null) {
                activity.getLifecycle().if__2(wrapper);
            }
        }
        // This runs even when the activity is already destroyed.
        activity.getLifecycle().if__2(this);
    }

    /**
     * Returns the new entry's Uri, or whatever insert returns on failure. For example,
     * relativePath "Clips" stores the video under Movies/Clips.
     */
    public Uri insertVideo(ContentValues values, String displayName, String relativePath) {
        Uri uri;
        File file;
        if (Build.VERSION.SDK_INT >= 29) {
            uri = MediaStore.Video.Media.getContentUri("external_primary");
            values.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + relativePath);
            // The entry stays pending, and hidden from other apps, until is_pending is cleared
            // after writing.
            values.put("is_pending", 1);
        } else {
            // Before API 29 the absolute path is built here and the directory is created if it is
            // missing.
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

    @pRN_2(coN_2.ON_DESTROY)
    public void release() {
        if (executor != null) {
            // shutdownNow interrupts the running task and drops any queued ones.
            executor.shutdownNow();
        }
    }
}
