/*
 * Base class for work posted with a delay to the app's main looper, through one Handler shared by
 * every TaskBase instance. schedule() first cancels any pending post of this instance's postTask,
 * then records the wall-clock time and posts the task. cancelPending() removes the post and resets
 * lastPostTime to 0.
 */
package app.measurement;

import android.os.Handler;

import app.task.DispatchTask;
import app.connection.Preconditions;
import handlers.LooperHandler;

public abstract class TaskBase {

    public final MeasurementHost context;
    public final DispatchTask postTask;
    public volatile long lastPostTime;
    public static volatile LooperHandler mainHandler;


    public abstract void execute();


    public final void schedule(final long n) {
        this.cancelPending();
        // A negative delay acts as a plain cancel.
        if (n < 0L) {
            return;
        }
        // getClass() only forces a NullPointerException if the host has no clock; the time itself
        // comes from System.currentTimeMillis.
        this.context.getClock().getClass();
        this.lastPostTime = System.currentTimeMillis();
        if (!this.getHandler().postDelayed(this.postTask, n)) {
            this.context.getLogger().errorLogger.log("Failed to schedule delayed post. time", n);
        }
    }

    public final void cancelPending() {
        this.lastPostTime = 0L;
        this.getHandler().removeCallbacks(this.postTask);
    }

    public final Handler getHandler() {
        if (TaskBase.mainHandler != null) {
            return TaskBase.mainHandler;
        }
        synchronized (TaskBase.class) {
            if (TaskBase.mainHandler == null) {
                // Created once under the class lock; the volatile field lets later callers skip
                // the lock.
                TaskBase.mainHandler = new LooperHandler(this.context.getContext().getMainLooper(), 6);
            }
            return TaskBase.mainHandler;
        }
    }

    public TaskBase(final MeasurementHost measurementHost) {
        Preconditions.requireNonNullReference(measurementHost);
        this.context = measurementHost;
        this.postTask = new DispatchTask(this,false,measurementHost,13);
    }


}
