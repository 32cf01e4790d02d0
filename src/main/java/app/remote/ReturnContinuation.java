/*
 * Holds the state of a suspended call into a ReturnTarget. On resumption it stores the incoming
 * result, sets the sign bit of label and passes itself to after_recv.resume, which reads these
 * fields.
 */
package app.remote;

import coroutines.BaseContinuationImpl;

public final class ReturnContinuation extends BaseContinuationImpl {
    public ReturnTarget state;
    public final ReturnTarget after_recv;
    public Object value;
    public int label;

    public ReturnContinuation(ReturnTarget after_recv, BaseContinuationImpl base) {
        super(base);
        this.after_recv = after_recv;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.after_recv.resume(this);
    }
}
