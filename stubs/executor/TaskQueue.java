// Stand-in for an outside SDK's task queue: runs its tasks in order on the given executor.
package executor;

import java.util.concurrent.Executor;

public final class TaskQueue implements Executor {
    public final Executor executor;
    public final int kind;

    public TaskQueue(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
