/*
 * run wraps execute. It skips work already marked completed and flags running under the
 * BackgroundExecutor lock. Afterwards it marks the task completed and removes it from
 * BackgroundExecutor.tasks.
 */
package trimmer;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Work run by BackgroundExecutor. It stays in BackgroundExecutor.tasks until it completes, so a
 * screen that closes can cancel it.
 */
public abstract class BackgroundTask implements Runnable {
    public Future future;
    /**
     * Only ever goes from false to true. ThumbTask polls it to stop early.
     */
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public boolean running = false;

    /** The work itself, run on the executor's thread. */
    public abstract void execute();

    @Override
    public final void run() {
        // A task cancelled before it started is not run.
        if (completed.get()) {
            return;
        }
        synchronized (BackgroundExecutor.class) {
            running = true;
        }
        try {
            execute();
        } finally {
            // getAndSet lets only the first caller to mark the task completed run complete(), and
            // the finally makes this happen even when execute throws.
            if (!completed.getAndSet(true)) {
                complete();
            }
        }
    }

    /** Removes the task from the executor's list. */
    public final void complete() {
        synchronized (BackgroundExecutor.class) {
            running = false;
            BackgroundExecutor.tasks.remove(this);
        }
    }
}
