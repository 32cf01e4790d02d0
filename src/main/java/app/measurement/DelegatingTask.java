/*
 * Replays one call to ScreenTracker.trackScreenView when run, using the screen values, time and
 * flag captured at construction.
 */
package app.measurement;

public final class DelegatingTask implements Runnable {

    public final ScreenInfo target;
    public final ScreenInfo param;
    public final long time;
    public final boolean flag;
    public final ScreenTracker owner;

    public DelegatingTask(ScreenTracker owner, ScreenInfo target, ScreenInfo param, long time, boolean flag) {
        this.target = target;
        this.param = param;
        this.time = time;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScreenInfo info = this.target;
        long absTime = this.time;
        boolean flag = this.flag;
        // Null is passed for the event bundle, so no composed screen_view parameters accompany
        // this call.
        this.owner.trackScreenView(info, this.param, absTime, flag, null);
    }
}
