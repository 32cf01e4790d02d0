// Stand-in for the measurement runtime's task that logs an event: there is no measurement service
// here, so the event is written to the log.
package logging;

import android.os.Bundle;
import android.util.Log;

public final class LogTask implements Runnable {
    public final Object listener;
    public final String name;
    public final String origin;
    public final Bundle extras;
    public final int kind;

    public LogTask(Object listener, String name, String origin, Bundle extras, int kind) {
        this.listener = listener;
        this.name = name;
        this.origin = origin;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + extras);
    }
}
