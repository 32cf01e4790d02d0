/*
 * Runs measurement work on two lazily started background threads, one serving a priority worker
 * queue and one serving a FIFO network queue. Tasks are wrapped in TaskFuture objects, and the
 * first enqueue on each queue creates and starts its QueueWorker under a shared lock. Later
 * enqueues only wake that thread. Callers already on the worker thread can run callables inline,
 * and runAndWait blocks a caller for a result with a timeout.
 */
package app.measurement;

import app.connection.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskExecutor extends MeasurementComponent {
    public static final AtomicLong taskIds = new AtomicLong(0x8000000000000000L);
    /**
     * Guards lazy creation of both threads so each queue gets at most one QueueWorker.
     */
    public final Object lock = new Object();
    public final Semaphore slots = new Semaphore(2);
    /**
     * Ordered by TaskFuture's natural ordering, not by arrival.
     */
    public final PriorityBlockingQueue workerQueue = new PriorityBlockingQueue();
    public final LinkedBlockingQueue networkQueue = new LinkedBlockingQueue();
    public final ThreadExceptionHandler workerExceptionHandler;
    public final ThreadExceptionHandler networkExceptionHandler;

    public QueueWorker workerThread;

    public QueueWorker networkThread;
    public TaskExecutor(AppMeasurementService appmeasvc) {
        super(appmeasvc);
        workerExceptionHandler = new ThreadExceptionHandler(this, "Thread death: Uncaught exception on worker thread");
        networkExceptionHandler = new ThreadExceptionHandler(this, "Thread death: Uncaught exception on network thread");
    }

    public final TaskFuture submit(Callable task) {
        checkInitialized();
        TaskFuture future = new TaskFuture(this, task, true);
        // Runs inline on the worker thread, because queueing there and then blocking on the future
        // would wait on the only thread that serves the queue.
        if (Thread.currentThread() == workerThread) {
            future.run();
            return future;
        }
        enqueueWorker(future);
        return future;
    }

    public final void execute(Runnable command) {
        checkInitialized();
        Preconditions.requireNonNullReference(command);
        // Differs from post() only in the boolean flag passed to TaskFuture.
        TaskFuture task = new TaskFuture(this, command, false, "Task exception on worker thread");
        enqueueWorker(task);
    }

    public final void post(Runnable command) {
        checkInitialized();
        TaskFuture task = new TaskFuture(this, command, true, "Task exception on worker thread");
        enqueueWorker(task);
    }

    @Override
    public final boolean tryInitialize() {
        return false;
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == workerThread;
    }

    public final void assertNetworkThread() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    public final TaskFuture submitOrRun(Callable task) {
        checkInitialized();
        TaskFuture future = new TaskFuture(this, task, false);
        if (Thread.currentThread() == workerThread) {
            // Running inline jumps ahead of tasks already queued, so the warning marks that
            // reordering.
            if (workerQueue.isEmpty() == false) {
                getLogger().warnLogger.log("Callable skipped the worker queue.");
            }
            future.run();
            return future;
        }
        enqueueWorker(future);
        return future;
    }

    public final Object runAndWait(AtomicReference reference, long timeout, String description, Runnable target) {
        // The monitor is held while scheduling target, so a notify on reference from target cannot
        // arrive before wait() starts. A timeout of 0 waits without limit.
        synchronized (reference) {
            getTaskRunner().execute(target);
            try {
                reference.wait(timeout);
            } catch (InterruptedException e) {
                getLogger().warnLogger.log("Interrupted waiting for ".concat(description));
                return null;
            }
        }
        Object result = reference.get();
        // A null result covers both a timeout and a target that stored null; either way the caller
        // receives null.
        if (result == null) {
            getLogger().warnLogger.log("Timed out waiting for ".concat(description));
        }

        return result;
    }

    public final void enqueueWorker(TaskFuture task) {
        synchronized (lock) {
            workerQueue.add(task);
            // The first task starts the thread, and later tasks only wake it; both happen under
            // lock to avoid starting two workers.
            if (workerThread == null) {
                workerThread = new QueueWorker(this, "Measurement Worker", workerQueue);
                workerThread.setUncaughtExceptionHandler(workerExceptionHandler);
                workerThread.start();
                return;
            }
            workerThread.wakeWaiters();
            return;
        }
    }

    @Override
    public final void assertWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void enqueueNetwork(Runnable command) {
        checkInitialized();
        TaskFuture task = new TaskFuture(this, command, false, "Task exception on network thread");
        synchronized (lock) {
            networkQueue.add(task);
            // This is the same lazy-start pattern as enqueueWorker, but with an unordered FIFO
            // queue and its own exception handler.
            if (networkThread == null) {
                networkThread = new QueueWorker(this, "Measurement Network", networkQueue);
                networkThread.setUncaughtExceptionHandler(networkExceptionHandler);
                networkThread.start();

                return;
            }
            networkThread.wakeWaiters();
            return;
        }
    }
}
