/*
 * Base for one-shot connection results. Construction registers the object in
 * client.pendingCallbacks under that list's lock, and unregister undoes it. Subclasses supply the
 * success handler checkInterfaceDescriptor and the failure handler onResolutionFailed.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * One result of a connection step, posted to ServiceClient.handler. It is registered in the
 * client's pendingCallbacks until ConnectionHandler has delivered it; value stays TRUE until
 * cancel() clears it, and a cleared callback is not delivered.
 */
public abstract class CallbackBase {
    public final ServiceClient client;
    public final int statusCode;
    public final Bundle extras;
    public Boolean value;
    public boolean consumed;

    public CallbackBase(ServiceClient client, int statusCode, Bundle extras) {
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
        this.value = Boolean.TRUE;
        // Because registration happens in the constructor, every subclass instance is tracked from
        // the moment it exists.
        synchronized (client.pendingCallbacks) {
            client.pendingCallbacks.add(this);
        }
    }

    /** Handles status 0; false reports the step as failed. */
    public abstract boolean checkInterfaceDescriptor();

    /** Handles a failed step. */
    public abstract void onResolutionFailed(ConnectionResult result);

    public final void cancel() {
        // value is cleared under this object's lock, so a reader holding the same lock sees either
        // TRUE or null.
        synchronized (this) {
            this.value = null;
        }
    }

    public final void unregister() {
        // The callback is cancelled first, so it can no longer be delivered once it leaves the
        // list.
        cancel();
        synchronized (this.client.pendingCallbacks) {
            this.client.pendingCallbacks.remove(this);
        }
    }
}
