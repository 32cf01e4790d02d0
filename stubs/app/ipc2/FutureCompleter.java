// Stand-in for androidx CallbackToFutureAdapter.Completer: sets the outcome of its future once.
package app.ipc2;

/**
 * Unlike androidx's Completer, nothing fails the future when a completer that was never set is
 * garbage-collected.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture completerFuture;
    public ResolvableResult resolvableFuture;

    public boolean set(Object value) {
        CompleterFuture future = this.completerFuture;
        boolean done = future != null && future.delegate.set(value);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setException(Throwable throwable) {
        CompleterFuture future = this.completerFuture;
        boolean done = future != null && future.delegate.setException(throwable);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setCancelled() {
        CompleterFuture future = this.completerFuture;
        boolean done = future != null && future.delegate.cancel(true);
        if (done) {
            clear();
        }
        return done;
    }

    private void clear() {
        this.tag = null;
        this.completerFuture = null;
        this.resolvableFuture = null;
    }
}
