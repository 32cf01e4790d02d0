/*
 * Fold callback that copies each visited element into a preallocated array, advancing a shared
 * IntRef position. The accumulator must be Unit and Unit is always returned.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ElementCollector extends Lambda implements Function2 {
    public final CoroutineContext[] elements;

    public final Ref.IntRef index;

    public ElementCollector(CoroutineContext[] coroutineContextArr, Ref.IntRef counter) {
        super(2);
        this.elements = coroutineContextArr;
        this.index = counter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit coroutineResult = (Unit) o;
        ContextElement contextElement = (ContextElement) o2;
        Intrinsics.checkNotNull(coroutineResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNull(contextElement, "element");
        CoroutineContext[] coroutineContextArr = this.elements;
        Ref.IntRef counter = this.index;
        // Post-increment: with element at 0 the element goes into slot 0 and the ref becomes 1.
        // The array needs a slot for every folded element, or the write throws
        // ArrayIndexOutOfBoundsException.
        int i = counter.element;
        counter.element = i + 1;
        coroutineContextArr[i] = contextElement;
        return Unit.INSTANCE;
    }
}
