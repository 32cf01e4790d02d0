/*
 * Static helpers used across the app's screens: turning a media Uri into a readable file path,
 * formatting durations, sizes and dates as text, building item lists chosen by a type number,
 * scaling bitmaps, switching locales, copying a file into a Uri, reading device memory and
 * connectivity, and sending analytics events. getPathFromUri stores its argument in the static
 * lastUri, and its copy fallback reads the Uri back from that field. Analytics helpers funnel into
 * logAnalyticsEvent, which depends on App.analytics having been set. The other helpers keep no
 * state between calls.
 */
package app.media2;

import app.image.InvalidTagMessages;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import activity.callbacks.BaseActivity;
import braille.BrailleCellLayout;
import braille.SpacedBrailleCell;
import androidx.core.content.ContextCompat;
import tasks.ActivityRunnable;
import video.collage.maker.mix.merge.App;
import video.collage.maker.mix.merge.activity.PreviewActivity;

public abstract class AnalyticsLogger {
    public static String currentText = "";
    public static Uri lastUri;
    public static final String[] mediaColumns = {
            "_id",
            "title",
            "duration",
            "_data",
            "_display_name",
            "mime_type",
            "_size",
            "_data"
    };

    /**
     * Picks the result by scheme: "file" gives the Uri's path, "content" gives the last path
     * segment for the Google Photos authority or else the "_data" column, and any other scheme
     * gives null. A content query that yields no row also returns null.
     */
    public static String getPathFromUri(BaseActivity baseActivity, Uri uri2) {
        // Stored before any branch because the copy fallback below opens the Uri through this
        // static field rather than the parameter.
        lastUri = uri2;
        if ("content".equalsIgnoreCase(uri2.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri2.getAuthority())) {
                return uri2.getLastPathSegment();
            }
            Cursor query = null;
            try {
                query = baseActivity.getContentResolver().query(uri2, new String[]{"_data"}, null, null, null);
                if (query != null && query.moveToFirst()) {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                    return query.getString(columnIndexOrThrow);
                }
                return null;
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
                // No file path column: copy the content into the cache directory instead
                String string = new File(baseActivity.getCacheDir(), "tmp").getAbsolutePath();
                try {
                    ParcelFileDescriptor openFileDescriptor = baseActivity.getContentResolver().openFileDescriptor(lastUri, "r");
                    if (openFileDescriptor == null) {
                        return null;
                    }
                    FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                    FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                    FileOutputStream fileOutputStream = new FileOutputStream(string);
                    byte[] bArr = new byte[4096];
                    // Copies in 4 KiB chunks until read returns -1 at end of stream.
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileInputStream.close();
                    fileOutputStream.close();
                    return new File(string).getAbsolutePath();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    return null;
                }
            } finally {
                // Runs after every return in the try and catch blocks, including the copy
                // fallback.
                if (query != null) {
                    query.close();
                }
            }
        } else if ("file".equals(uri2.getScheme())) {
            return uri2.getPath();
        } else {
            return null;
        }
    }

    /**
     * Drops the sub-second remainder and adds an hours field only when there is at least one hour.
     * For example, 65,000 ms gives "01:05", and 3,725,000 ms is 3725 s, giving "01:02:05".
     */
    public static String formatDurationShort(long j) {
        int i = (int) (j / 1000);
        int i2 = i % 60;
        int i3 = (i / 60) % 60;
        int i4 = i / 3600;
        if (i4 > 0) {
            return String.format("%02d:%02d:%02d", new Object[]{Integer.valueOf(i4), Integer.valueOf(i3), Integer.valueOf(i2)});
        }
        return String.format("%02d:%02d", new Object[]{Integer.valueOf(i3), Integer.valueOf(i2)});
    }

    /**
     * The type number sets both the list size and the second constructor argument. For example, 5
     * gives 17 BrailleCellLayout items built as (index, 1), 2 gives six SpacedBrailleCell items,
     * and 9 gives eight items built as (index, 3). Any value outside 1 to 9 returns an empty list.
     * The caller always receives a new list.
     */
    public static ArrayList buildItems(int i) {
        ArrayList arrayList = new ArrayList();
        if (i != 9) {
            switch (i) {
                case 1:
                    for (int i2 = 0; i2 < 6; i2++) {
                        arrayList.add(new BrailleCellLayout(i2, 4));
                    }
                    break;

                case 2:
                    for (int i3 = 0; i3 < 6; i3++) {
                        arrayList.add(new SpacedBrailleCell(i3));
                    }
                    break;

                case 3:
                    for (int i4 = 0; i4 < 6; i4++) {
                        arrayList.add(new BrailleCellLayout(i4, 7));
                    }
                    break;

                case 4:
                    for (int i5 = 0; i5 < 8; i5++) {
                        arrayList.add(new BrailleCellLayout(i5, 2));
                    }
                    break;

                case 5:
                    for (int i6 = 0; i6 < 17; i6++) {
                        arrayList.add(new BrailleCellLayout(i6, 1));
                    }
                    break;

                case 6:
                    for (int i7 = 0; i7 < 12; i7++) {
                        arrayList.add(new BrailleCellLayout(i7, 6));
                    }
                    break;

                case 7:
                    for (int i8 = 0; i8 < 9; i8++) {
                        arrayList.add(new BrailleCellLayout(i8, 5));
                    }
                    break;

                case 8:
                    for (int i9 = 0; i9 < 11; i9++) {
                        arrayList.add(new BrailleCellLayout(i9, 0));
                    }
                    break;
            }
        } else {
            for (int i10 = 0; i10 < 8; i10++) {
                arrayList.add(new BrailleCellLayout(i10, 3));
            }
        }
        return new ArrayList(arrayList);
    }

    /**
     * Fits the bitmap inside an i-by-i square and keeps its aspect ratio. Landscape keeps width i,
     * while portrait and square keep height i. For example, with i = 100, a 400x200 image gives f
     * = 2 and becomes 100x50, and a 200x400 image gives f = 0.5 and becomes 50x100. A zero width
     * makes the target width 0 and leaves the height unchanged.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int i) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > 0) {
            float f = ((float) width) / ((float) height);
            if (f > 1.0f) {
                height = (int) (((float) i) / f);
            } else {
                height = i;
                i = (int) (((float) i) * f);
            }
        } else {
            i = width;
        }
        return Bitmap.createScaledBitmap(bitmap, i, height, true);
    }

    /**
     * Values below 1024 are printed as whole bytes. Otherwise the exponent floor(log1024 j) picks
     * a letter from "KMGTPE" (1 gives K), and j is divided by 1024 to that power and shown with
     * one decimal in US format. For example, 1536 has exponent 1 and gives "1.5 KB", and 5,242,880
     * has exponent 2 and gives "5.0 MB".
     */
    public static String formatFileSize(long j) {
        if (j < 1024) {
            return j + " B";
        } else {
            int log = (int) (Math.log((double) j) / Math.log(1024.0d));
            return String.format(Locale.US, "%.1f %sB", new Object[]{Double.valueOf(((double) j) / Math.pow(1024.0d, (double) ((int) (Math.log((double) j) / Math.log(1024.0d))))), String.valueOf("KMGTPE".charAt(log - 1))});
        }
    }

    /**
     * Zero or negative input returns fixed text, under an hour the hours field is "00", and more
     * than 99 hours is capped at "99:59:59". For example, 3,725,000 ms gives j2 = 3725 and i = 62
     * minutes, so hours = 1, minutes = 2, and seconds = 3725 - 3600 - 120 = 5.
     */
    public static String formatTimeMillis(long j) {
        long j2 = j / 1000;
        if (j <= 0) {
            return "00:00:00.00";
        }
        int i = ((int) j2) / 60;
        if (i < 60) {
            return "00:" + padTwoDigits((long) i) + ":" + padTwoDigits(j2 % 60);
        } else if (i / 60 > 99) {
            return "99:59:59";
        } else {
            int i2 = i % 60;
            int hours = i / 60;
            // Seconds are recovered by subtracting whole hours and minutes from the total seconds,
            // which gives the same value as j2 % 60.
            return padTwoDigits((long) hours) + ":" + padTwoDigits((long) i2) + ":" + padTwoDigits((long) ((int) (j2 - 3600L * hours - i2 * 60)));
        }
    }

    /**
     * Formats the instant in the default time zone, since Calendar.getInstance uses it, with the
     * pattern above in US locale.
     */
    public static String formatDate(long j) {
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyy hh:mm:ss", Locale.US);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        return simpleDateFormat.format(instance.getTime());
    }

    /**
     * Negative numbers and numbers of 10 or more become plain decimal text; only 0 to 9 go through
     * InvalidTagMessages.concat with "0".
     */
    public static String padTwoDigits(long j) {
        if (j < 0 || j >= 10) {
            return String.valueOf(j);
        }
        return InvalidTagMessages.concat(j, "0");
    }

    /**
     * totalMem is in bytes, and two integer divisions turn it into mebibytes, so 4,294,967,296
     * gives 4096.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return (memoryInfo.totalMem / 1024) / 1024;
    }

    /**
     * Returns a string resource looked up in the language from aux_2.while_(), followed by the
     * app's store listing address. It also changes the JVM default locale as a side effect.
     */
    public static String getShareText(BaseActivity baseActivity) {
        SharedPreferences preferences = App.preferences;
        Resources resources;
        // From API 24 the strings come from a context built with createConfigurationContext; below
        // that, updateConfiguration is applied to the activity's own Resources.
        if (Build.VERSION.SDK_INT >= 24) {
            String language = android.support.v4.media.session.aux_2.while_();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = baseActivity.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            resources = baseActivity.createConfigurationContext(configuration).getResources();
        } else {
            String language2 = android.support.v4.media.session.aux_2.while_();
            Locale locale2 = new Locale(language2);
            Locale.setDefault(locale2);
            resources = baseActivity.getResources();
            Configuration configuration2 = resources.getConfiguration();
            configuration2.locale = locale2;
            configuration2.setLayoutDirection(locale2);
            resources.updateConfiguration(configuration2, resources.getDisplayMetrics());
        }
        return resources.getString(2131952083) + "https://play.google.com/store/apps/details?id=video.collage.maker.mix.merge";
    }

    /**
     * Text that already contains a colon is returned unchanged. Otherwise it is parsed as
     * milliseconds, and non-numeric text throws NumberFormatException. Hours are not capped, so
     * "3725000" gives "01:02:05".
     */
    public static String formatTimeString(String str) {
        if (str == null) {
            return "";
        }
        if (str.contains(":")) {
            return str;
        }
        long parseLong = Long.parseLong(str);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(timeUnit.toHours(parseLong)), Long.valueOf(timeUnit.toMinutes(parseLong) % TimeUnit.HOURS.toMinutes(1)), Long.valueOf(timeUnit.toSeconds(parseLong) % TimeUnit.MINUTES.toSeconds(1))});
    }

    /**
     * Sets both the JVM default locale and the activity's resources to the language code; any
     * exception is printed and swallowed.
     */
    public static void setLocale(Activity activity, String str) {
        try {
            Locale locale = new Locale(str);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Streams the file into the Uri through the content resolver. The nested try blocks close the
     * output stream and then the input stream, whether the copy succeeds or fails. Any
     * IOException, including a missing source file, is printed, and ActivityRunnable with code 1
     * is posted to the UI thread.
     */
    public static void copyFileToUri(Activity activity, File file, Uri uri) {
        try {
            InputStream inputStream = new FileInputStream(file);
            try {
                OutputStream outputStream = activity.getContentResolver().openOutputStream(uri);
                try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        // Stops on a zero-length read as well as on -1 at end of stream.
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    outputStream.close();
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th) {
                inputStream.close();
                throw th;
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new ActivityRunnable(activity, 1));
        }
    }

    /**
     * Applies the same color resource to both the status bar and the navigation bar of the
     * activity's window.
     */
    public static void applyStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(activity, 2131099712));
        window.setNavigationBarColor(ContextCompat.getColor(activity, 2131099712));
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED. Returns
     * false when the service is missing or no network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            for (NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first field is read as hours, the second as minutes and the third as seconds, and
     * missing fields count as zero. For example, "1:02:05" gives 3,600,000 + 120,000 + 5,000 =
     * 3,725,000, and "1:02" gives 3,720,000. A non-numeric field throws NumberFormatException.
     */
    public static long parseDurationMs(String str) {
        String[] split = str.split(":");
        return (split.length >= 3 ? Integer.parseInt(split[2]) * 1000 : 0)
                + (split.length >= 2 ? Integer.parseInt(split[1]) * 60000 : 0)
                + (split.length >= 1 ? Integer.parseInt(split[0]) * 3600000 : 0);
    }

    /**
     * Returns true only when the extracted metadata value is exactly "yes". A null value, or any
     * exception from setDataSource or extraction, yields false.
     */
    public static boolean hasVideoTrack(PreviewActivity previewActivity, Uri uri) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(previewActivity, uri);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(16);
            if (extractMetadata != null) {
                return extractMetadata.equals("yes");
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Converts using the app-wide display metrics and rounds to the nearest pixel, so
     * App.appContext must already be set.
     */
    public static int dpToPx(int i) {
        return Math.round(TypedValue.applyDimension(1, (float) i, App.appContext.getResources().getDisplayMetrics()));
    }

    /**
     * Logs a screen_view event named after the activity class.
     */
    public static void logScreenView(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", activity.getClass().getSimpleName());
        bundle.putString("screen_class", activity.getClass().getSimpleName());
        logAnalyticsEvent(bundle, "screen_view");
    }

    /**
     * The event is sent only when App.analytics has been set; otherwise it is dropped silently.
     */
    public static void logAnalyticsEvent(Bundle bundle, String str) {
        FirebaseAnalytics firebaseAnalytics = App.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, bundle);
        }
    }
}
