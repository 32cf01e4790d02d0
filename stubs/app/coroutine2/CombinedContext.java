// Stand-in for Kotlin's CombinedContext: a coroutine context of one element added to a left context.
package app.coroutine2;

import contexts.TextBinder;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's CombinedContext, there is no equals or hashCode here, so two contexts with the
 * same elements are not equal.
 */
public final class CombinedContext implements CoroutineContext {
    public final ContextElement element;
    public final CoroutineContext left;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return TextBinder.plus(this, other);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextElement getElement(ContextKey key) {
        ContextElement found = element.getElement(key);
        return found != null ? found : left.getElement(key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        if (element.getElement(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", FoldOperator.JOIN_TO_STRING) + "]";
    }
}
