/*
 * Runnable that, when run, first passes the stored consent settings to the owner's enqueue and
 * then calls ActivityTracker.dispatch with the same settings, timestamp and foreground flag.
 */
package app.measurement;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final ConsentSettings event;
    public final long timestamp;
    public final boolean isForeground;
    public final ActivityTracker owner;

    public DelayedTask(ActivityTracker owner, ConsentSettings event, long timestamp, boolean isForeground, int mode) {
        this.mode = mode;
        this.event = event;
        this.timestamp = timestamp;
        this.isForeground = isForeground;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 passes false as dispatch's fourth argument; every other mode passes true, and the
        // enqueue step is the same in both.
        switch (this.mode) {
            case 0:
                this.owner.enqueue(this.event);
                ActivityTracker.dispatch(this.owner, this.event, this.timestamp, false, this.isForeground);
                return;
            default:
                this.owner.enqueue(this.event);
                ActivityTracker.dispatch(this.owner, this.event, this.timestamp, true, this.isForeground);
                return;
        }
    }
}
