/*
 * A context that holds one entry, identified by the key it returns.
 */
package app.coroutine2;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
