// Stand-in for Firebase Crashlytics: activate() logs uncaught exceptions locally and hands them on to the previous handler.
package crash;

import android.util.Log;

public class CrashReporter {
    private boolean active;

    public synchronized void activate() {
        if (active) {
            return;
        }
        active = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("CrashReporter", "Uncaught exception in " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
