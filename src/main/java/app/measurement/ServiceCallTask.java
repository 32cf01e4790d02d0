/*
 * Runnable that captures the arguments of one ActivityTracker.logEvent call so the call can run
 * later, possibly on another thread. run() forwards the stored values to owner.logEvent in the
 * same order and does nothing else. The Bundle is held by reference, so changes made to it before
 * run() are seen by the call.
 */
package app.measurement;

import android.os.Bundle;

public final class ServiceCallTask implements Runnable {
    public final boolean isInternal;
    public final ActivityTracker owner;

    public final String action;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isEvent;
    public final boolean isImmediate;

    public ServiceCallTask(final ActivityTracker owner, final String action, final String origin, final long timestamp, final Bundle params,
                    final boolean isInternal, final boolean isEvent, final boolean isImmediate) {
        this.action = action;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.isInternal = isInternal;
        this.isEvent = isEvent;
        this.isImmediate = isImmediate;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final String action = this.action;
        final Bundle params = this.params;
        final boolean isInternal = this.isInternal;
        final boolean isEvent = this.isEvent;
        this.owner.logEvent(action, this.origin, this.timestamp, params, isInternal, isEvent, this.isImmediate);
    }
}
