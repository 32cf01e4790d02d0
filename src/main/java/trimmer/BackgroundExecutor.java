/*
 * execute records a task in tasks and submits it to a pool of twice as many threads as there are
 * processors.
 */
package trimmer;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs the trim screen's background work (thumbnail extraction) and keeps the pending tasks, under
 * the class lock, so they can be cancelled.
 */
public final class BackgroundExecutor {
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
    public static final ArrayList tasks = new ArrayList();

    private BackgroundExecutor() {
    }

    public static void execute(BackgroundTask task) {
        synchronized (BackgroundExecutor.class) {
            tasks.add(task);
            // complete() takes the same class lock, so a task that finishes at once cannot be
            // removed from tasks before it has been added.
            task.future = executor.submit(task);
        }
    }
}
