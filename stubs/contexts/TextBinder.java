// Stand-in for the Kotlin coroutine context element defaults (CoroutineContext.Element.DefaultImpls) over app.coroutine2.
package contexts;

import app.coroutine2.ContextElement;
import app.coroutine2.ContextKey;
import app.coroutine2.CoroutineContext;
import app.coroutine2.EmptyContext;
import app.coroutine2.FoldOperator;

/**
 * Matches keys by reference; Kotlin's Element defaults compare keys with equals().
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return other == EmptyContext.INSTANCE ? context : (CoroutineContext) other.fold(context, FoldOperator.COMBINE);
    }
}
