// Stand-in for androidx CallbackToFutureAdapter's SafeFuture: the ListenableFuture handed out,
// backed by delegate; cancelling it tells the completer's cancellation future.
package app.ipc2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture<T> implements ListenableFuture<T> {
    /**
     * This is held strongly, whereas androidx's SafeFuture keeps its completer only through a weak
     * reference.
     */
    public final FutureCompleter completer;
    public final ResolvableResult delegate = new ResolvableResult();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        // Only the cancellation future is set: androidx's completer also drops its tag and future
        // here, and this leaves them in place.
        if (cancelled && this.completer != null && this.completer.resolvableFuture != null) {
            this.completer.resolvableFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() throws InterruptedException, ExecutionException {
        return (T) this.delegate.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (T) this.delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public String toString() {
        return "CompleterFuture[" + (this.completer == null ? null : this.completer.tag) + "]";
    }
}
