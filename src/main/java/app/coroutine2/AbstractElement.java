/*
 * Base for a context element that acts as its own one-entry context. fold invokes the operation
 * exactly once with the accumulator and this element. getKey returns the key fixed at
 * construction. Lookup, removal and combination are delegated to TextBinder.
 */
package app.coroutine2;

import contexts.TextBinder;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements ContextElement {
    public final ContextKey key;

    public AbstractElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return TextBinder.minusKey(this, key);
    }

    @Override
    public final Object fold(Object calculatedResult, Function2 operation) {
        return operation.invoke(calculatedResult, this);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElement getElement(ContextKey key) {
        return TextBinder.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return TextBinder.plus(this, context);
    }
}
