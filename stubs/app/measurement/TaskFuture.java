// Stand-in for the measurement scheduler's queued task: a FutureTask ordered by priority, then by submission.
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask implements Comparable<TaskFuture> {
    public final TaskExecutor executor;
    public final long id;
    public final boolean inheritPriority;
    public final String label;

    public TaskFuture(TaskExecutor executor, Callable callable, boolean inheritPriority) {
        super(callable);
        this.executor = executor;
        this.id = TaskExecutor.taskIds.getAndIncrement();
        this.inheritPriority = inheritPriority;
        this.label = "Task exception on worker thread";
    }

    public TaskFuture(TaskExecutor executor, Runnable runnable, boolean inheritPriority, String label) {
        super(runnable, null);
        this.executor = executor;
        this.id = TaskExecutor.taskIds.getAndIncrement();
        this.inheritPriority = inheritPriority;
        this.label = label;
    }

    @Override
    protected void setException(Throwable t) {
        executor.getLogger().errorLogger.log(label, t);
        super.setException(t);
    }

    @Override
    public int compareTo(TaskFuture other) {
        if (inheritPriority != other.inheritPriority) {
            return inheritPriority ? -1 : 1;
        }
        // Equal ids return 0 silently here, while the measurement SDK's task also logs that two
        // tasks share the same index.
        return Long.compare(id, other.id);
    }
}
