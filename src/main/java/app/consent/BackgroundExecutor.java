/*
 * A single-thread executor that runs tasks one at a time in submission order on one worker made by
 * WorkerThreadFactory. A call made from the thread held in mainThread runs the task inline instead
 * of queueing it, so that thread never waits behind its own task.
 */
package app.consent;

import app.concurrent.WorkerThreadFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundExecutor implements Executor {
    public final ThreadPoolExecutor pool;
    /**
     * Starts empty, so get() returns null and no caller thread can match; until it is set, every
     * task is queued.
     */
    public WeakReference mainThread = new WeakReference<>(null);
    public final AtomicInteger refCount = new AtomicInteger(1);

    public BackgroundExecutor() {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(this, 1);
        // Core and maximum sizes of one with an unbounded queue give strict FIFO order, and
        // capacity never causes a rejection.
        this.pool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // The single worker exits after 30 idle seconds, and the next task makes the factory
        // create a new one.
        this.pool.allowCoreThreadTimeOut(true);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Runs inline when already on the pool's thread
        if (Thread.currentThread() == this.mainThread.get()) {
            runnable.run();
        } else {
            this.pool.execute(runnable);
        }
    }
}
