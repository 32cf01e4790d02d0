/*
 * Holds the state of a suspended DataStoreHolder.update call. On resumption it stores the incoming
 * result, sets the sign bit of label and calls update again with two null arguments and itself, so
 * any input update still needs has to come from this object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object value;
    public final DataStoreHolder delegate;
    public int label;

    public DelegatingContinuation(DataStoreHolder delegate, BaseContinuationImpl base) {
        super(base);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.update(null, null, this);
    }
}
