/*
 * Runs work on a wrapped ExecutorService in one of two ways. execute hands a Runnable straight to
 * it. The enqueue methods instead chain each item onto the shared tail Task, so an item starts
 * only after the previous tail completes.
 */
package app.tasks;

import continuations.DispatchContinuation;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * Starts as an already-completed task, so the first enqueued item runs at once.
     */
    public Task tail = Tasks.forResult(null);
    public final Object lock = new Object();
    
    public final ExecutorService delegate;

    public SerialExecutor(final ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable runnable) {
    	delegate.execute(runnable);
    }
    
    public final Task enqueue(final Runnable runnable) {
        synchronized (lock) {
            // The read and replace of tail happen under lock. Without it, two callers could chain
            // onto the same tail and run side by side.
            return tail = tail.continueWithTask(delegate, new DispatchContinuation(runnable, 10));
        }
    }
    
    public final Task enqueueTask(final Callable fn) {
        synchronized (lock) {
            return tail = tail.continueWithTask(delegate, new DispatchContinuation(fn, 9));
        }
    }
}
