/*
 * The context with no elements. plus returns the other context, fold returns the initial value
 * untouched, getElement yields null and minusKey returns itself. readResolve maps every
 * deserialized copy back to INSTANCE, so identity checks such as FoldOperator's comparison with
 * EmptyContext.INSTANCE keep holding after serialization.
 */
package app.coroutine2;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements CoroutineContext, Serializable
{
    private static final long serialVersionUID = 0;

    public static final EmptyContext INSTANCE = new EmptyContext();

    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNull(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return obj;
    }

    @Override
    public final ContextElement getElement(ContextKey key) {
        Intrinsics.checkNotNull(key, "key");
        return null;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNull(coroutineContext, "context");
        return coroutineContext;
    }
}
