/*
 * Two fold callbacks chosen by operatorId. With id 0, element strings are joined with ", ". Any
 * other id merges one element into an accumulated context, so an element replaces any same-key
 * entry and an ElementWrapper stays outermost.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FoldOperator extends Lambda implements Function2 {
    public static final FoldOperator JOIN_TO_STRING = new FoldOperator(2, 0);
    public static final FoldOperator COMBINE = new FoldOperator(2, 1);

    public final int operatorId;

    public FoldOperator(int i, int i2) {
        super(i);
        this.operatorId = i2;
    }

    @Override
    public final Object invoke(Object acc2, Object elem2) {
        switch (this.operatorId) {
            case 0: { // JOIN_TO_STRING
                String acc = (String) acc2;
                ContextElement elem = (ContextElement) elem2;
                Intrinsics.checkNotNull(acc, "");
                Intrinsics.checkNotNull(elem, "element");
                // The first element is taken alone: "" with A gives "A", then "A" with B gives "A,
                // B".
                return acc.length() == 0 ? elem.toString() : acc + ", " + elem;
            }
            default: { // COMBINE
                CoroutineContext acc3 = (CoroutineContext) acc2;
                ContextElement elem = (ContextElement) elem2;
                CoroutineContext result = elem;
                Intrinsics.checkNotNull(acc3, "");
                Intrinsics.checkNotNull(result, "element");
                // Dropping any element with the same key first means the new element replaces it
                // rather than duplicating it.
                CoroutineContext left = acc3.minusKey(elem.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // When removal left nothing, the element alone is the result.
                if (left != emptyContext) {
                    ElementKey elementKey = ElementKey.INSTANCE;
                    // If an ElementWrapper is present it is pulled out and placed outermost. For
                    // accumulated (W, X) and new Y, left2 is X and the result is Combined(W,
                    // Combined(Y, X)).
                    ElementWrapper interceptor = (ElementWrapper) left.getElement(elementKey);
                    if (interceptor == null) {
                        result = new CombinedContext(elem, left);
                    } else {
                        CoroutineContext left2 = left.minusKey(elementKey);
                        if (left2 == emptyContext) {
                            result = new CombinedContext(interceptor, result);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(elem, left2));
                        }
                    }
                }
                return result;
            }
        }
    }
}
