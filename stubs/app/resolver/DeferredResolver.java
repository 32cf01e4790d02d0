// Stand-in for the future resolver class that Deferred.asListenableFuture records as its completer's tag.
package app.resolver;

public final class DeferredResolver {
}
