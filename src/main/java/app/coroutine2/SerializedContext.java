/*
 * Serializable snapshot of a context as an array of its elements. On deserialization readResolve
 * rebuilds a live context by adding each element to EmptyContext.INSTANCE in array order. An empty
 * array therefore yields EmptyContext.INSTANCE itself.
 */
package app.coroutine2;

import java.io.Serializable;

/**
 * A wrapper for coroutine context that implements {@link Serializable}.
 */
public final class SerializedContext implements Serializable
{
    private static final long serialVersionUID = 0;

    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    private final Object readResolve() {
        CoroutineContext coroutineContext = EmptyContext.INSTANCE;
        for (CoroutineContext coroutineContext0 : this.elements) {
            coroutineContext = coroutineContext.plus(coroutineContext0);
        }
        return coroutineContext;
    }
}
