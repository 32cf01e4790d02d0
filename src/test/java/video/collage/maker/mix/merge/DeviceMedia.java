/*
 * Makes real media on the test machine and shows it to the app the way a device would. clip and
 * music render files with ffmpeg, insert a row for each through the content resolver into Store,
 * then register ffprobe's duration, size and audio flag with Robolectric's retriever and player
 * shadows under every form of address the app might pass; photo only writes a JPEG. device() has
 * to come first: it creates the app's declared providers and installs Store with an empty row
 * list, which every later call shares through static fields.
 */
package video.collage.maker.mix.merge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media2.AnalyticsLogger;
import app.model3.MediaRef;
import app.model3.VideoInfo;

/**
 * The device's media for the tests: clips, music and a photo made at test time (ffmpeg,
 * Bitmap.compress), a MediaStore holding their rows over the real files, and what the framework's
 * players and retrievers read from a file (taken from ffprobe).
 */
public final class DeviceMedia {
    private DeviceMedia() {
    }

    /**
     * The device as the app meets it: the app's content providers created as at process start
     * (Picasso's among them), and a MediaStore with no rows.
     */
    public static void device() {
        // Looking up each authority the app declares makes Robolectric create and register that
        // provider now, so tests see the providers without touching them first.
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package would mean a broken test setup, so it is reported as a test
            // failure.
            throw new AssertionError(e);
        }
        // Installing Store last leaves it registered for MediaStore's authority, with its rows and
        // id counter reset.
        Store.install();
    }

    /** Runs a program and returns its output; the test fails when it fails. */
    public static String run(String... command) {
        try {
            // Standard error is merged into standard output, so a failure message carries the
            // program's complaints too.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // All output is read before waitFor, since a program that fills its pipe would block
            // and waitFor would never return.
            String out = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new AssertionError(String.join(" ", command) + "\n" + out);
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** ffprobe's view of a file: duration (ms), width, height, audio ("yes"/"no"). */
    public static Map<String, String> probe(String path) {
        Map<String, String> info = new HashMap<>();
        info.put("audio", "no");
        // With default=nw=1 ffprobe prints bare key=value lines, one per field per stream, e.g.
        // duration=3.000000, codec_type=video, width=64, height=48.
        for (String line : run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type,width,height",
                "-of", "default=nw=1", path).split("\n")) {
            String[] pair = line.trim().split("=", 2);
            if (pair[0].equals("duration")) {
                // Seconds become rounded milliseconds: 3.021 gives 3021.
                info.put("duration", String.valueOf(Math.round(Double.parseDouble(pair[1]) * 1000)));
            } else if (pair[0].equals("codec_type") && pair[1].equals("audio")) {
                info.put("audio", "yes");
            } else if (pair.length == 2 && !pair[1].equals("N/A") && !pair[0].equals("codec_type")) {
                // Other pairs such as width and height are kept as text; lines with no '=' and N/A
                // values are dropped, codec_type lines are never stored, and a later stream's
                // value overwrites an earlier one.
                info.put(pair[0], pair[1]);
            }
        }
        return info;
    }

    /** Lets the framework's retriever and players read the file, by path and by its Uri. */
    public static Map<String, String> know(String path, Uri uri) {
        // The shadows look media up by DataSource, so the same facts are registered under the
        // plain path, the path parsed as a Uri, and the content Uri when there is one; a caller
        // using any of the three gets the same answers.
        Map<String, String> info = probe(path);
        List<DataSource> sources = new ArrayList<>();
        sources.add(DataSource.toDataSource(path));
        sources.add(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)));
        if (uri != null) {
            sources.add(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri));
        }
        // One blank 64x48 bitmap is shared by every frame of every source.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        for (DataSource source : sources) {
            // Frames are added only for files with a video stream, one every 100 ms, keyed in
            // microseconds as getFrameAtTime takes them; a 3000 ms clip gets frames at 0, 100000 …
            // 2900000 µs, thirty in all.
            for (long ms = 0; info.containsKey("width") && ms < Long.parseLong(info.get("duration")); ms += 100) {
                ShadowMediaMetadataRetriever.addFrame(source, ms * 1000, frame);
            }
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, info.get("duration"));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, info.get("audio"));
            if (info.containsKey("width")) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, info.get("width"));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, info.get("height"));
            }
            // Players report the probed duration and prepare with no delay.
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(Integer.parseInt(info.get("duration")), 0));
        }
        return info;
    }

    /** A clip of test pattern and tone (a keyframe each second), in the device's video list. */
    public static VideoInfo clip(String name, int seconds) {
        File file = new File(folder("DCIM"), name + ".mp4");
        // At 10 frames a second, -g 10 gives a keyframe every ten frames, that is each second; -t
        // cuts both the picture and the tone to the asked length.
        run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-f", "lavfi",
                "-i", "sine=frequency=440", "-t", String.valueOf(seconds), "-g", "10", "-pix_fmt", "yuv420p",
                "-c:v", "libx264", "-c:a", "aac", file.getPath());
        // The row is inserted first so its content Uri exists when know registers that Uri as a
        // source.
        Uri uri = Store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, name);
        Map<String, String> info = know(file.getPath(), uri);
        VideoInfo video = new VideoInfo();
        // VideoInfo's fields are filled as they stand: the content Uri in description, width in
        // thumbnailUri, height in author, and the duration formatted by
        // AnalyticsLogger.formatTimeString in category; path and location both hold the file path.
        video.description = uri.toString();
        video.title = name;
        video.sizeLabel = name + ".mp4";
        video.thumbnailUri = info.get("width");
        video.author = info.get("height");
        video.category = AnalyticsLogger.formatTimeString(info.get("duration"));
        video.path = file.getPath();
        video.location = file.getPath();
        video.durationSeconds = -1;
        return video;
    }

    /** A tone in the device's audio list; returns its path. */
    public static String music(String name, int seconds) {
        File file = new File(folder("Music"), name + ".m4a");
        run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=880", "-t", String.valueOf(seconds),
                "-c:a", "aac", file.getPath());
        // An audio file has no width, so know registers no frames or size for it, only duration,
        // the audio flag and player info.
        know(file.getPath(), Store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file, name));
        return file.getPath();
    }

    /** A photo as the camera leaves it. */
    public static MediaRef photo(String name) {
        File file = new File(folder("DCIM"), name + ".jpg");
        // A solid red 64x48 bitmap, saved as JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The photo gets no Store row and no shadow metadata; its MediaRef carries the plain file
        // path as uri.
        MediaRef photo = new MediaRef();
        photo.uri = file.getPath();
        return photo;
    }

    private static File folder(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), name);
        folder.mkdirs();
        return folder;
    }

    /**
     * MediaStore: rows of the video, audio and image collections over real files, with simple
     * selections and one-column sorts. A new row gets its file under the external storage
     * (relative_path + _display_name), empty until written. Kept in Java, as the framework's SQLite
     * needs a native library that not every machine has.
     */
    public static final class Store extends ContentProvider {
        public static final List<ContentValues> rows = new ArrayList<>();
        /**
         * Ids count up across all collections and restart only at install, so an id is unique
         * within the whole store.
         */
        private static long lastId;

        /** Registers the provider for MediaStore's authority with no rows. */
        public static void install() {
            // Rows are cleared before registering, so a test starts with an empty MediaStore and
            // ids from 1.
            rows.clear();
            lastId = 0;
            Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        }

        /**
         * Fills the row from the file and ffprobe (path, name, size, modified time in seconds,
         * duration, width, height, resolution such as "64x48") and inserts through the resolver,
         * so insert assigns the id and hooks up the file streams.
         */
        static Uri add(Uri collection, File file, String title) {
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("_display_name", file.getName());
            values.put("title", title);
            values.put("_size", file.length());
            values.put("date_modified", file.lastModified() / 1000);
            // Any name not ending in .mp4 is given audio/mp4.
            values.put("mime_type", file.getName().endsWith(".mp4") ? "video/mp4" : "audio/mp4");
            Map<String, String> info = probe(file.getPath());
            values.put("duration", info.get("duration"));
            values.put("width", info.get("width"));
            values.put("height", info.get("height"));
            values.put("resolution", info.get("width") + "x" + info.get("height"));
            return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
        }

        /** The row of an item Uri, or null. */
        public static ContentValues row(Uri uri) {
            // A row matches when its collection equals the Uri's second segment and its _id, read
            // as text, equals the last segment; a collection Uri ends in a word such as "media"
            // and so finds nothing.
            for (ContentValues row : rows) {
                if (row.getAsString("collection").equals(collection(uri)) && uri.getLastPathSegment().equals(row.getAsString("_id"))) {
                    return row;
                }
            }
            return null;
        }

        private static String collection(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up: all state lives in the static fields.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A numeric last segment marks an item Uri, which narrows the result to that one row;
            // otherwise every row of the collection is a candidate.
            boolean item = uri.getLastPathSegment().matches("\\d+");
            List<ContentValues> found = new ArrayList<>();
            for (ContentValues row : rows) {
                // The selection still applies to an item Uri; row(uri) returns the same object
                // stored in rows, so the identity test picks exactly that row.
                if (row.getAsString("collection").equals(collection(uri)) && (!item || row == row(uri))
                        && matches(row, selection, selectionArgs)) {
                    found.add(row);
                }
            }
            if (sortOrder != null) {
                // Only the first word of sortOrder names the column; any second word, such as
                // DESC, reverses the order. Values compare as numbers when both parse, so "9"
                // comes before "10", and equal keys keep insertion order as List.sort is stable.
                String[] order = sortOrder.split(" ");
                found.sort((a, b) -> compare(a.getAsString(order[0]), b.getAsString(order[0])) * (order.length > 1 ? -1 : 1));
            }
            // Without a projection the cursor has four columns; a requested column a row lacks
            // comes back null.
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "title"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : found) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /** Selections of the form "a op b AND ...", op one of = != < <= > >= LIKE, b a literal or ?. */
        private static boolean matches(ContentValues row, String selection, String[] args) {
            // Placeholders are taken from args in order of appearance, counted across all terms.
            int next = 0;
            for (String term : selection == null ? new String[0] : selection.split("(?i) AND ")) {
                // Two-character operators come first in the alternation so "<=" is not read as
                // "<"; (?i) lets LIKE match in any case.
                Matcher m = Pattern.compile("(\\w+)\\s*(!=|<=|>=|=|<|>|(?i)LIKE)\\s*(.+)").matcher(term.trim());
                if (!m.matches()) {
                    throw new IllegalArgumentException(term);
                }
                // A quoted literal loses one leading and one trailing quote: 'video/mp4' gives
                // video/mp4.
                String value = m.group(3).equals("?") ? args[next++] : m.group(3).replaceAll("^'|'$", "");
                String field = row.getAsString(m.group(1));
                String op = m.group(2).toUpperCase();
                int c = compare(field, value);
                // A row lacking the column fails every term. LIKE quotes the value and turns each
                // % into .*, so %.mp4 matches any name ending in .mp4; = <= >= accept equality,
                // and < or > add the strict side.
                boolean ok = field != null && (op.equals("LIKE") ? field.matches(Pattern.quote(value).replace("%", "\\E.*\\Q"))
                        : op.equals("!=") ? c != 0 : (op.contains("=") && c == 0) || (op.startsWith("<") && c < 0) || (op.startsWith(">") && c > 0));
                if (!ok) {
                    return false;
                }
            }
            return true;
        }

        private static int compare(String a, String b) {
            // Numeric when both parse, else text; a null argument throws from parseDouble and then
            // compares as the text "null".
            try {
                return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
            } catch (NumberFormatException | NullPointerException e) {
                return String.valueOf(a).compareTo(String.valueOf(b));
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The caller's values are copied, so later changes to them do not reach the row.
            ContentValues row = new ContentValues(values);
            long id = ++lastId;
            row.put("_id", id);
            row.put("collection", collection(uri));
            // With no _data given, the file goes to external storage / relative_path /
            // _display_name and is created empty; relative_path Movies/Out/ and name a.mp4 give
            // <external>/Movies/Out/a.mp4.
            if (!row.containsKey("_data")) {
                File file = new File(new File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path")),
                        row.getAsString("_display_name"));
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                row.put("_data", file.getPath());
            }
            rows.add(row);
            Uri item = ContentUris.withAppendedId(uri, id);
            // The framework's file descriptors do not close under this JVM: streams go to the file.
            File file = new File(row.getAsString("_data"));
            // Streams opened on the item Uri through the resolver come from these suppliers: each
            // call opens the file afresh, writing from its start or reading, and yields null when
            // the file cannot be opened.
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerOutputStreamSupplier(item, () -> (OutputStream) open(file, false));
            resolver.registerInputStreamSupplier(item, () -> (InputStream) open(file, true));
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Only item Uris update and the selection is not used; values are merged into the
            // stored row object, so later queries see them at once.
            ContentValues row = row(uri);
            if (row == null) {
                return 0;
            }
            row.putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Counts 1 only when the row is found, taken out of rows and its file deleted.
            ContentValues row = row(uri);
            return row != null && rows.remove(row) && new File(row.getAsString("_data")).delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            // Rows the app inserts without mime_type report null here.
            ContentValues row = row(uri);
            return row == null ? null : row.getAsString("mime_type");
        }

        private static Closeable open(File file, boolean read) {
            try {
                // Returned as Closeable so one helper serves both suppliers, which cast it back.
                return read ? new FileInputStream(file) : new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                return null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            ContentValues row = row(uri);
            if (row == null) {
                throw new FileNotFoundException(uri.toString());
            }
            // Opens the row's real file in the mode ParcelFileDescriptor parses from the string,
            // such as "r" or "w".
            return ParcelFileDescriptor.open(new File(row.getAsString("_data")), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
