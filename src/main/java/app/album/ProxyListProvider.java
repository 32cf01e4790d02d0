/*
 * Builds the string maps that describe albums and formats the date shown in them. Both methods are
 * static and keep no state between calls.
 */
package app.album;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Album rows for the image tab: each album is a HashMap that app.media.MediaAdapter (type 0)
 * reads by "album_name", "path" (cover image) and "count".
 */
public final class ProxyListProvider {

    /**
     * One album row; the date is the cover's date_modified in seconds, dateText its readable form.
     */
    public static HashMap<String, String> createAlbum(String bucketId, String albumName, String path, String date, String dateText, String count) {
        HashMap<String, String> album = new HashMap<>();
        // All six values are stored as given, null included, under fixed keys that readers must
        // match exactly.
        album.put("bucket_id", bucketId);
        album.put("album_name", albumName);
        album.put("path", path);
        album.put("timestamp", date);
        album.put("date", dateText);
        album.put("count", count);
        return album;
    }

    /**
     * Formats a MediaStore date_modified value (seconds since the epoch) as dd/MM/yy; a value that
     * is not a number throws NumberFormatException.
     */
    public static String formatDate(String seconds) {
        // Seconds are multiplied by 1000 for Date. For example, "86400" becomes 86400000 ms, one
        // day after the epoch, shown in the default time zone as 02/01/70, or 01/01/70 west of
        // UTC.
        return new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
