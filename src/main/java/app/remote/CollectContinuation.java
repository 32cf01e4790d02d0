/*
 * Holds the state of a suspended call into StateMachine. When resumed, invokeSuspend stores the
 * incoming result in value, sets the sign bit of label and re-enters StateMachine.resume with this
 * object, which holds the saved label, value and other fields.
 */
package app.remote;

import coroutines.BaseContinuationImpl;
import flow.FlowSource;

public final class CollectContinuation extends BaseContinuationImpl {
    public Object state;
    public final StateMachine stateMachine;
    public FlowSource upstream;
    /**
     * Result handed in on resumption; it is stored before resume runs, so the machine can read it
     * there.
     */
    public Object value;
    public int label;

    public CollectContinuation(StateMachine stateMachine, BaseContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
