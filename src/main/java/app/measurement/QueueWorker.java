/*
 * Drains a queue of TaskFuture items on its own thread for a TaskExecutor. It first takes a permit
 * from scheduler.slots, then polls and runs tasks, adjusting the thread priority before each one.
 * When the queue is empty it waits on its own lock for up to 30 seconds, and wakeWaiters ends that
 * wait early. If the queue is still empty after the wait, finish returns the permit and clears the
 * scheduler's reference to this thread. The finished flag, guarded by scheduler.lock, limits that
 * release to one time, although finish runs both on idle exit and in the finally block.
 */
package app.measurement;

import app.connection.Preconditions;
import util.StringJoiner;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class QueueWorker extends Thread {

    public final TaskExecutor scheduler;
    public boolean finished = false;
    public final Object lock;
    public final AbstractQueue queue;

    public QueueWorker(TaskExecutor scheduler, String name, BlockingQueue queue) {
        super();
        this.scheduler = scheduler;
        Preconditions.requireNonNullReference(queue);
        this.lock = new Object();
        // Only the non-blocking poll and peek are used on the queue, so the thread never blocks
        // inside the queue itself.
        this.queue = (AbstractQueue) queue;
        this.setName(name);
    }

    public final void handleInterrupt(InterruptedException e) {
        this.scheduler.getLogger().warnLogger.log(StringJoiner.join(this.getName(), " was interrupted"), e);
    }

    public final void wakeWaiters() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    // Releases the scheduler slot and detaches this thread from the scheduler, once.
    public final void finish() {
        synchronized (this.scheduler.lock) {
            if (!this.finished) {
                // Returns the permit taken at the start of run; the finished guard keeps a second
                // call from adding an extra permit.
                this.scheduler.slots.release();
                this.scheduler.lock.notifyAll();
                TaskExecutor sched = this.scheduler;
                if (this == sched.workerThread) {
                    sched.workerThread = null;
                } else if (this == sched.networkThread) {
                    sched.networkThread = null;
                } else {
                    sched.getLogger().errorLogger.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt is logged and the acquire retried, so no task runs before a permit is held.
        while (!acquired) {
            try {
                this.scheduler.slots.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.handleInterrupt(e);
            }
        }
        try {
            // The starting priority is read once, so tasks that inherit priority return to it even
            // after a lowered task.
            int origPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                TaskFuture task = (TaskFuture) this.queue.poll();
                if (task != null) {
                    // Priority is set again before every task, so a setting of 10 for one task
                    // doesn't carry over to the next.
                    android.os.Process.setThreadPriority(task.inheritPriority ? origPriority : 10);
                    task.run();
                } else {
                    // Idle: wait up to 30 seconds for new work, then exit if the queue is still empty.
                    Object sched = this.lock;
                    synchronized (sched) {
                        // Checking again under the lock skips the wait when a task arrived after
                        // the failed poll. The wait ends on notify, timeout or interrupt.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException e) {
                                this.handleInterrupt(e);
                            }
                        }
                    }
                    sched = this.scheduler.lock;
                    synchronized (sched) {
                        // A final check under scheduler.lock: if work arrived during the wait, the
                        // loop continues instead of exiting.
                        if (this.queue.peek() == null) {
                            this.finish();
                            break;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit is released and the scheduler reference
            // is cleared; after a normal idle exit this second call does nothing.
            this.finish();
        }
    }
}
