/*
 * Serves as a Runnable with two modes, chosen by constructor. In mode 0 it formats a log message,
 * tags it with the level and a process marker, and stores it in preferences using counter-based
 * random sampling; it writes nothing until the persisted config is initialized. In mode 1 it
 * carries an upload result and passes it to an UploadCallback. The six shared fields are reused
 * with different meanings in each mode.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.connection.Preconditions;

import java.io.IOException;
import java.util.Map;

public final class ConfigLogTask implements Runnable {
    /**
     * 0 means the logging mode from the AppLogger constructor, and 1 means the upload-callback
     * mode from the String constructor; run() switches on it.
     */
    public final int state;

    public final int index;
    public final String text;
    public final Object owner;
    public final Object cause;
    public final Object data;
    public final Object source;

    public ConfigLogTask(AppLogger logger, int level, String message, Object part1, Object part2, Object part3) {
        state = 0;
        index = level;
        text = message;
        owner = part1;
        cause = part2;
        data = part3;
        source = logger;
    }

    @Override
    public final void run() {
        switch (state) {
            case 0: {
                AppMeasurementService service = (AppMeasurementService) ((AppLogger) source)
                    .host;
                PreferenceStore store = service.preferenceStore;
                AppMeasurementService.requireCreatedHelper(store);

                // When the persisted config is not initialized, the message is only printed to
                // logcat and is not persisted.
                if (store.initialized == false) {
                    Log.println(
                        Log.ERROR,
                        ((AppLogger) this.source).getTag(),
                        "Persisted config not initialized. Not logging error/warn");
                    return;
                }

                var logger = (AppLogger) this.source;
                char flag = logger.tagSuffix;
                // A NUL tagSuffix means the process marker has not been chosen yet, so it is
                // computed once and cached on the logger.
                boolean isMain = flag == '\0';

                if (isMain) {
                    MetadataStore metadata =
                        ((AppMeasurementService) logger.host).metadata;

                    boolean foreground;
                    // Double-checked locking on metadata lets the process-name comparison run at
                    // most once, even when several tasks race.
                    if (metadata.isMainProcess == null) {
                        synchronized (metadata) {
                            if (metadata.isMainProcess == null) {
                                ApplicationInfo info =
                                    ((AppMeasurementService)
                                            metadata.host)
                                        .appContext
                                        .getApplicationInfo();

                                String pid =
                                    com.google.android.gms.common.util.ProcessUtils.getMyProcessName();

                                if (info != null) {
                                    String appProcess = info.processName;
                                    metadata.isMainProcess = appProcess != null
                                        && appProcess.equals(pid);
                                }

                                // Reached only when getApplicationInfo() returned null; the code
                                // then assumes main process and logs a warning.
                                if (metadata.isMainProcess == null) {
                                    metadata.isMainProcess =
                                        Boolean.TRUE;

                                    metadata.getLogger()
                                        .warnLogger
                                        .log(
                                            "My process not in the list of running processes"
                                        );
                                }
                            }
                        }
                    }

                    foreground = metadata.isMainProcess;

                    if (foreground) {
                        logger.tagSuffix = 'C';
                    } else {
                        logger.tagSuffix = 'c';
                    }
                }

                var logger2 = (AppLogger) this.source;
                // A negative lastLogTime is replaced with a fixed value before it is used as the
                // payload's id field.
                if (logger2.lastLogTime < 0L) {
                    logger2.lastLogTime = 114010L;
                }

                // index is an android.util.Log priority used as a position in this string. For
                // example, Log.WARN (5) gives 'W'. An index outside 0..8 throws
                // StringIndexOutOfBoundsException.
                char level = "01VDIWEA?".charAt(this.index);
                logger2 = (AppLogger) this.source;
                char pflag = logger2.tagSuffix;
                long baseId = logger2.lastLogTime;

                String body = AppLogger.formatMessage(true, this.text, this.owner, this.cause, this.data);
                // The prefix is "2", then the level, the process marker and the id. For example,
                // 'W', 'C' and 114010 give "2WC114010", which is joined to the formatted body with
                // ":".
                String payload =
                    app.image.InvalidTagMessages.join(
                        new StringBuilder("2")
                            .append(level)
                            .append(pflag)
                            .append(baseId),
                        ":",
                        body);

                // Oversized payloads fall back to the raw message text cut to 1024 chars, which
                // drops the prefix and the formatted arguments.
                if (payload.length() > 1024) {
                    payload = this.text;
                    payload = payload.substring(0, Math.min(payload.length(), 1024));
                }

                PrefsEntry entry = store.prefsEntry;
                if (entry != null) {
                    PreferenceStore ps = (PreferenceStore) entry.owner;
                    ps.assertWorkerThread();

                    var pref =
                        ((PreferenceStore) entry.owner).getPreferences();

                    long existing =
                        pref.getLong((String) entry.keySource, 0L);

                    // A zero or missing long under keySource triggers markMeasurementsCleared, and
                    // this happens before the sample counter is read.
                    if (existing == 0L) {
                        entry.markMeasurementsCleared();
                    }

                    String s =
                        payload != null ? payload : "";

                    var p = ps.getPreferences();
                    String keyCurrent =
                        (String) entry.lockMap;

                    long current =
                        p.getLong(keyCurrent, 0L);

                    String keyValue =
                        (String) entry.payload;

                    // For the first sample, or a non-positive counter, the message is stored
                    // unconditionally and the count is set to 1.
                    if (current <= 0L) {
                        var prefs =
                            ps.getPreferences();

                        SharedPreferences.Editor editor =
                            prefs.edit();

                        editor.putString(keyValue, s);
                        editor.putLong(keyCurrent, 1L);

                        editor.apply();
                        return;
                    } else {
                        long randomNum =
                            ((AppMeasurementService) ps.host).networkHelper
                                .getRandom()
                                .nextLong();

                        // Clearing the sign bit gives a non-negative random value in [0,
                        // Long.MAX_VALUE].
                        long younger =
                            randomNum & Long.MAX_VALUE;

                        // older counts this message too. For example, current=3 gives older=4, and
                        // the message replaces the stored one with chance about 1/4.
                        long older =
                            current + 1L;

                        // keep each new entry with probability 1 / count
                        boolean keep =
                            younger < Long.MAX_VALUE / older;

                        var prefs =
                            ps.getPreferences();

                        SharedPreferences.Editor editor =
                            prefs.edit();

                        if (keep) {
                            editor.putString(keyValue, s);
                        }

                        // The counter advances whether or not the message was kept, so later
                        // messages get ever smaller chances.
                        editor.putLong(keyCurrent, older);
                        editor.apply();
                    }
                }
                return;
            }
            // Upload mode: the fields are unpacked back into the callback's argument order, and
            // the callback runs on whichever thread runs this task.
            default:
                UploadCallback callback =
                    (UploadCallback) owner;

                int code =
                    index;

                String url =
                    text;

                IOException error =
                    (IOException) cause;

                byte[] body =
                    (byte[]) data;

                Map headers =
                    (Map) source;

                callback.onUploadComplete(
                    url,
                    code,
                    error,
                    body,
                    headers);

                return;
        }

    }

    /**
     * Upload mode stores the callback in owner, the code in index, the uri in text, the body in
     * data and the headers in source. The callback must be non-null.
     */
    public ConfigLogTask(String uri, UploadCallback callback, int code, IOException cause,
            byte[] body, Map headers) {
        state = 1;
        Preconditions.requireNonNullReference(callback);
        owner = callback;
        index = code;
        this.cause = cause;
        data = body;
        text = uri;
        source = headers;
    }
}
