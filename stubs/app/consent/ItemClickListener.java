// Stand-in for the consent SDK's thread utilities: main-thread handler, main-thread check, background executor.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class ItemClickListener {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final BackgroundExecutor executor = new BackgroundExecutor();

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
