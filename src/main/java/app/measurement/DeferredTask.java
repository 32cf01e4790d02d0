/*
 * Runs one of three deferred actions, chosen by kind, using generic argument slots whose meaning
 * depends on that kind. Kind 0 updates the current screen name and info on the shared ServiceState
 * while holding its lock. Kind 1 forwards the slots to ActivityTracker.upload. Any other kind
 * builds a "screen_view" event bundle and passes it, with two ScreenInfo values, to
 * ScreenTracker.trackScreenView. The sender and argument slots must hold the types the chosen
 * branch casts them to, or run throws ClassCastException.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredTask implements Runnable {

    /**
     * Selects the branch in run: 0 and 1 have their own cases, and every other value takes the
     * default screen-view branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The only typed slot: the ScreenInfo timestamp in kind 0, the first upload argument in kind
     * 1, and the time passed to trackScreenView otherwise.
     */
    public final long arg4;
    public final Object sender;

    public DeferredTask(Object sender, Object arg1, Object arg2, Object arg3, long arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.sender = sender;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String screenClass = (String) this.arg2;
                ConfigHolder holder = (ConfigHolder) this.sender;
                String screenName = (String) this.arg1;
                // A null name only resets state when no class is recorded or the same class is
                // recorded; with "A" recorded and screenClass "B", both fields stay unchanged.
                if (screenName == null) {
                    ServiceState serviceState = holder.state;
                    // The lock is taken here and released before this method returns.
                    serviceState.getLock().lock();
                    try {
                        String currentClass = serviceState.currentName;
                        if (currentClass == null || currentClass.equals(screenClass)) {
                            serviceState.currentName = screenClass;
                            serviceState.currentInfo = null;
                        }
                    } finally {
                        serviceState.getLock().unlock();
                    }
                } else {
                    String screenId = (String) this.arg3;
                    long timestamp = this.arg4;
                    // Built before the lock is taken, so the locked section only assigns fields.
                    ScreenInfo screenInfo = new ScreenInfo(timestamp, screenId, screenName);
                    ServiceState serviceState = holder.state;
                    serviceState.getLock().lock();
                    try {
                        String currentClass = serviceState.currentName;
                        if (currentClass != null) {
                            currentClass.equals(screenClass);
                        }
                        // With a non-null name, both fields are overwritten whatever class was
                        // recorded before.
                        serviceState.currentName = screenClass;
                        serviceState.currentInfo = screenInfo;
                    } finally {
                        serviceState.getLock().unlock();
                    }
                }
                return;
            }
            case 1: {
                ActivityTracker upl = (ActivityTracker) this.sender;
                upl.upload(this.arg4, this.arg3, (String) this.arg1, (String) this.arg2);
                return;
            }
            default: {
                Bundle bundle = (Bundle) this.arg1;
                // Removing the keys changes the caller's Bundle itself, so the event bundle is
                // composed without them.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker tracker = (ScreenTracker) this.sender;
                Bundle composedBundle = ((AppMeasurementService) tracker.host).networkHelper.createEventBundle("screen_view", bundle, null, false);
                // This path always passes true and a composed bundle, unlike DelegatingTask, which
                // passes its own flag and null.
                tracker.trackScreenView((ScreenInfo) this.arg2, (ScreenInfo) this.arg3, this.arg4, true, composedBundle);
                return;
            }
        }
    }
}
