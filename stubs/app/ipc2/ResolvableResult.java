// Stand-in for androidx concurrent-futures' resolvable future (AbstractResolvableFuture): a
// future that its owner sets once.
package app.ipc2;

import java.util.concurrent.CompletableFuture;

public class ResolvableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
