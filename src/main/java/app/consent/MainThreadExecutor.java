/*
 * Posts each command to a Handler: the one supplied, or one on the main looper for the no-argument
 * constructor. mode only records which constructor ran, since both branches post the same way.
 * Commands always run later, even when execute is called on the handler's thread.
 */
package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        mode = 0;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                this.handler.post(command);
                break;
            default:
                this.handler.post(command);
                break;
        }
    }

    public MainThreadExecutor() {
        mode = 1;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
