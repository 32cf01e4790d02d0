// Stand-in for Crashlytics' worker set: the serial queue that custom-log and rollout writes go to (app.tasks.SerialExecutor, enqueue).
package app.tasks;

public final class Workers {
    public final SerialExecutor queue;

    public Workers(SerialExecutor queue) {
        this.queue = queue;
    }
}
