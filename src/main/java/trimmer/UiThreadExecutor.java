/*
 * All posts share one main-looper handler, so cancelAll drops every runnable still queued through
 * runTask, whoever posted it.
 */
package trimmer;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the trim screen's results to the main thread; cancelAll drops what is still queued.
 */
public final class UiThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadExecutor() {
    }

    public static void runTask(Runnable runnable) {
        handler.post(runnable);
    }

    public static void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
