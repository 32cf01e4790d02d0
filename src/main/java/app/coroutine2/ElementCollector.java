package app.coroutine2;

import function.BinaryFunction;

import result.CoroutineResult;

import runtime.ContinuationImpl;
import runtime.IntHolder;
import runtime.Intrinsics;

public final class ElementCollector extends ContinuationImpl implements BinaryFunction {
    public final CoroutineContext[] elements;

    public final IntHolder index;

    public ElementCollector(CoroutineContext[] coroutineContextArr, IntHolder counter) {
        super(2);
        this.elements = coroutineContextArr;
        this.index = counter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineResult coroutineResult = (CoroutineResult) o;
        ContextElement contextElement = (ContextElement) o2;
        Intrinsics.checkNotNull(coroutineResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNull(contextElement, "element");
        CoroutineContext[] coroutineContextArr = this.elements;
        IntHolder counter = this.index;
        int i = counter.value;
        counter.value = i + 1;
        coroutineContextArr[i] = contextElement;
        return CoroutineResult.INSTANCE;
    }
}
