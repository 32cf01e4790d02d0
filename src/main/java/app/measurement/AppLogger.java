/*
 * Formats and emits log lines for the measurement service, and builds a set of LevelLogger
 * instances around itself at fixed Android Log priorities. log() is the central path: it prints to
 * logcat under the tag from getTag() when that priority is loggable. For priorities of 5 (WARN)
 * and above it also queues a ConfigLogTask on the host's TaskExecutor. formatMessage() and
 * stringify() turn a message and up to three arguments into text, and the redact flag turns
 * numbers, throwables and plain objects into coarse forms; the logcat line in log() always uses
 * the unredacted form. The tag is computed once under the object lock and then cached.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import app.connection.Preconditions;
import logging.LevelLogger;

public final class AppLogger extends MeasurementComponent {

    public char tagSuffix;
    public long lastLogTime;
    public String tag;
    public final LevelLogger errorLogger;
    public final LevelLogger errorTracer;
    public final LevelLogger errorLoggerNoCap;
    public final LevelLogger warnLogger;
    public final LevelLogger warnTracer;
    public final LevelLogger infoLogger;
    public final LevelLogger debugLoggerNoCap;
    public final LevelLogger debugLogger;
    public final LevelLogger verboseLogger;

    public AppLogger(final AppMeasurementService host) {
        super(host);
        this.tagSuffix = '\0';
        this.lastLogTime = -1L;
        // Each LevelLogger gets this logger and an android.util.Log priority (6 ERROR, 5 WARN, 4
        // INFO, 3 DEBUG, 2 VERBOSE); the two boolean flags are passed through unchanged.
        this.errorLogger = new LevelLogger(this, 6, false, false);
        this.errorTracer = new LevelLogger(this, 6, true, false);
        this.errorLoggerNoCap = new LevelLogger(this, 6, false, true);
        this.warnLogger = new LevelLogger(this, 5, false, false);
        this.warnTracer = new LevelLogger(this, 5, true, false);
        this.infoLogger = new LevelLogger(this, 5, false, true);
        this.debugLoggerNoCap = new LevelLogger(this, 4, false, false);
        this.debugLogger = new LevelLogger(this, 3, false, false);
        this.verboseLogger = new LevelLogger(this, 2, false, false);
    }

    /**
     * Wraps a string in an IdHolder so that stringify prints it verbatim even when redacting; null
     * stays null, which stringify then turns into an empty string.
     */
    public static IdHolder wrapTag(final String s) {
        if (s == null) {
            return null;
        }
        return new IdHolder(s);
    }

    // With redact set, numbers become ranges, throwables lose their message and other objects become "-".
    public static String stringify(final Object o, final boolean redact) {
        if (o == null) {
            return "";
        }
        Object value = o;
        // Integers are widened to Long so both take the number branch; other Number types such as
        // Double fall through to the generic branch and become "-" when redacting.
        if (o instanceof Integer) {
            value = (long)(int)o;
        }
        if (value instanceof Long) {
            String s = "";
            if (!redact) {
                return String.valueOf(value);
            }
            // Magnitudes below 100 are printed exactly even when redacting.
            if (Math.abs((long)value) < 100L) {
                return String.valueOf(value);
            }
            // Larger numbers are replaced by the range of values with the same digit count: 12345
            // has 5 digits and gives "10000...99999", and -250 gives "-100...-999".
            if (String.valueOf(value).charAt(0) == '-') {
                s = "-";
            }
            final String value2 = String.valueOf(Math.abs((long)value));
            return s + Math.round(Math.pow(10.0, value2.length() - 1)) + "..." + s + Math.round(Math.pow(10.0, value2.length()) - 1.0);
        }
        else if (value instanceof Boolean) {
            return String.valueOf(value);
        }
        else if (value instanceof Throwable) {
            final Throwable t = (Throwable)value;
            // A redacted throwable keeps only its class name; otherwise toString() also adds the
            // message.
            final StringBuilder sb = new StringBuilder(redact ? t.getClass().getName() : t.toString());
            // The package prefix of AppMeasurementService is its canonical name cut at the last
            // character 46 ('.'), and it is used to pick a stack frame from that package.
            final String canonicalName = AppMeasurementService.class.getCanonicalName();
            String substring = "";
            if (!TextUtils.isEmpty(canonicalName)) {
                final int lastIndex = canonicalName.lastIndexOf(46);
                if (lastIndex != -1) {
                    substring = canonicalName.substring(0, lastIndex);
                }
            }
            final StackTraceElement[] stackTrace = t.getStackTrace();
            // Walks the frames from the top and appends only the first non-native frame whose
            // class prefix equals the service prefix, written as ": frame"; if none matches,
            // nothing is appended.
            for (int length = stackTrace.length, i = 0; i < length; ++i) {
                final StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    final String className = stackTraceElement.getClassName();
                    if (className != null) {
                        String substring2 = "";
                        if (!TextUtils.isEmpty(className)) {
                            final int lastIndex2 = className.lastIndexOf(46);
                            if (lastIndex2 != -1) {
                                substring2 = className.substring(0, lastIndex2);
                            }
                        }
                        if (substring2.equals(substring)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            break;
                        }
                    }
                }
            }
            return sb.toString();
        }
        else {
            // IdHolder values bypass redaction and are printed exactly as stored.
            if (value instanceof IdHolder) {
                return ((IdHolder)value).value;
            }
            if (redact) {
                return "-";
            }
            return String.valueOf(value);
        }
    }

    /**
     * Joins the message and the non-empty stringified arguments as "message: a, b, c", and skips
     * each empty part together with its separator. For example, a null message with o = 5 gives
     * "5", and "Err" with o null and o2 = 5 gives "Err: 5".
     */
    public static String formatMessage(final boolean redact, String s, final Object o, final Object o2, final Object o3) {
        if (s == null) {
            s = "";
        }
        final String stringify = stringify(o, redact);
        final String stringify2 = stringify(o2, redact);
        final String stringify3 = stringify(o3, redact);
        final StringBuilder sb = new StringBuilder();
        String s2 = "";
        if (!TextUtils.isEmpty((CharSequence)s)) {
            sb.append(s);
            s2 = ": ";
        }
        String s3 = s2;
        if (!TextUtils.isEmpty((CharSequence)stringify)) {
            sb.append(s2);
            sb.append(stringify);
            s3 = ", ";
        }
        String s4 = s3;
        if (!TextUtils.isEmpty((CharSequence)stringify2)) {
            sb.append(s3);
            sb.append(stringify2);
            s4 = ", ";
        }
        if (!TextUtils.isEmpty((CharSequence)stringify3)) {
            sb.append(s4);
            sb.append(stringify3);
        }
        return sb.toString();
    }

    /**
     * Caches the host's appName as the tag on first use, or "FA" when the host has none; later
     * changes to appName are not picked up.
     */
    public final String getTag() {
        synchronized (this) {
            if (this.tag == null) {
                final String appName = ((AppMeasurementService)this.host).appName;
                String tag;
                if (appName != null) {
                    tag = appName;
                }
                else {
                    tag = "FA";
                }
                this.tag = tag;
            }
            Preconditions.requireNonNullReference(this.tag);
            return this.tag;
        }
    }

    /**
     * Delegates to Log.isLoggable with the cached tag, so the answer follows the system log level
     * set for that tag.
     */
    public final boolean isLoggable(final int n) {
        return Log.isLoggable(this.getTag(), n);
    }

    @Override
    public final boolean tryInitialize() {
        // Always reports false to MeasurementComponent.
        return false;
    }

    public final LevelLogger getErrorLogger() {
        return this.errorLogger;
    }

    public final LevelLogger getDebugLogger() {
        return this.debugLogger;
    }

    public final LevelLogger getVerboseLogger() {
        return this.verboseLogger;
    }

    public final LevelLogger getWarnLogger() {
        return this.warnLogger;
    }

    // Logs locally unless uploadOnly; warnings and errors are also handed to the scheduler unless localOnly.
    public final void log(int level, final boolean uploadOnly, final boolean localOnly, String message, final Object o, final Object o2, final Object o3) {
        // uploadOnly suppresses only the logcat line, and the text is formatted only when the
        // priority is loggable.
        if (!uploadOnly && this.isLoggable(level)) {
            Log.println(level, this.getTag(), formatMessage(false, message, o, o2, o3));
        }
        // Priorities below 5 are never queued to the scheduler.
        if (!localOnly && level >= 5) {
            Preconditions.requireNonNullReference(message);
            final TaskExecutor taskRunner = ((AppMeasurementService)this.host).taskRunner;
            // Without a scheduler, or before it is initialized, the entry is dropped and an ERROR
            // line saying so goes to logcat instead.
            if (taskRunner == null) {
                Log.println(6, this.getTag(), "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!taskRunner.initialized) {
                Log.println(6, this.getTag(), "Scheduler not initialized. Not logging error/warn");
                return;
            }
            // Clamps the priority into 0..8 before handing it to ConfigLogTask; for example, 9
            // becomes 8.
            if (level < 0) {
                level = 0;
            }
            if (level >= 9) {
                level = 8;
            }
            // The message and the raw arguments go to the task unformatted.
            taskRunner.execute(new ConfigLogTask(this, level, message, o, o2, o3));
        }
    }

}
