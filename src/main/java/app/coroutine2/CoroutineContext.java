package app.coroutine2;

import function.BinaryFunction;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext other);

    Object fold(Object initial, BinaryFunction operation);

    ContextElement getElement(ContextKey contextKey);

    CoroutineContext minusKey(ContextKey contextKey);
}
