// Stand-in for the crash reporter's thread checks: a network call on the main thread is logged, not stopped.
package threading;

import android.os.Looper;
import android.util.Log;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Log.d("ThreadChecks", "Network request on the main thread ("
                    + Thread.currentThread().getName() + ")");
        }
    }
}
