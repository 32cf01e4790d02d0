/*
 * Passes a finished coroutine job's outcome to a FutureCompleter. The job calls invoke once with
 * its cause, and that cause selects one of three outcomes: a value, a cancellation or a failure.
 */
package app.futures;

import java.util.concurrent.CancellationException;

import app.ipc2.FutureCompleter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Completion handler of a coroutine job (Object completer, int kind, Object job). Kind 2
 * (MiscUtils.asListenableFuture): hands the finished Deferred's outcome to the future's completer:
 * its value, its cancellation or its failure.
 */
public final class CompletionForwarder implements Function1<Throwable, Unit> {
    public final Object completer;
    public final int kind;
    public final Object job;

    public CompletionForwarder(Object completer, int kind, Object job) {
        this.completer = completer;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        FutureCompleter futureCompleter = (FutureCompleter) completer;
        // A null cause means the Deferred finished normally, so getCompleted returns its value
        // rather than throwing.
        if (cause == null) {
            futureCompleter.set(((Deferred) job).getCompleted());
        } else if (cause instanceof CancellationException) {
            futureCompleter.setCancelled();
        } else {
            // Any other cause becomes the future's exception unchanged.
            futureCompleter.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
