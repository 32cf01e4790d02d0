/*
 * Keyed set of context elements supporting combination, folding over elements, lookup by key and
 * removal by key.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext other);

    Object fold(Object initial, Function2 operation);

    ContextElement getElement(ContextKey contextKey);

    CoroutineContext minusKey(ContextKey contextKey);
}
