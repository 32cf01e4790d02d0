/*
 * Wraps a stored action as a Task continuation. The previous task is never read, so its result or
 * failure does not change what runs. Only the order is kept: the action starts once the previous
 * job is done.
 */
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * One queued job of app.tasks.SerialExecutor, run after the job before it: kind 9 calls a
 * Callable and hands on the Task it returns, kind 10 runs a Runnable and completes with null.
 */
public final class DispatchContinuation implements Continuation {
    public final Object action;
    public final int kind;

    public DispatchContinuation(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object then(Task previous) throws Exception {
        switch (kind) {
            case 9:
                return (Task) ((Callable) action).call();
            // Any kind other than 9 is taken as a Runnable. A mismatched action type throws
            // ClassCastException here.
            default:
                ((Runnable) action).run();
                return Tasks.forResult(null);
        }
    }
}
