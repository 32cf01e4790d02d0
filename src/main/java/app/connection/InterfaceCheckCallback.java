/*
 * Callback that checks a binder returned for a ServiceClient and, if it matches, moves that client
 * to connected. checkInterfaceDescriptor reads the binder's descriptor and compares it with
 * getServiceDescriptor. It then wraps the binder with createServiceInterface and tries to move the
 * client from state 2 or 3 to 4. onResolutionFailed passes a failed ConnectionResult to the
 * client's failedListener when one is set.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class InterfaceCheckCallback extends CallbackBase {
    public final ServiceClient owner;
    /**
     * May be null: requestService builds this callback with no binder and status 8 after a failed
     * getService call.
     */
    public final IBinder client;

    public InterfaceCheckCallback(ServiceClient owner, int statusCode, IBinder callbackBinder, Bundle content) {
        super(owner, statusCode, content);
        this.owner = owner;
        this.client = callbackBinder;
    }

    @Override  // app.connection.CallbackBase
    public final boolean checkInterfaceDescriptor() {
        IBinder binder = this.client;
        String interfaceDescriptor;
        try {
            Preconditions.requireNonNullReference(binder);
            // A RemoteException while reading the descriptor makes the check report false.
            interfaceDescriptor = binder.getInterfaceDescriptor();
        }
        catch(RemoteException e) {
            return false;
        }

        ServiceClient owner = this.owner;
        if(!owner.getServiceDescriptor().equals(interfaceDescriptor)) {
            return false;
        }

        IInterface serviceInterface = owner.createServiceInterface(binder);
        // A null interface fails the check. Each setStateIf tests and sets atomically under
        // stateLock. The move from 3 is tried only when the client was not in state 2, so no path
        // can move the client out of 2 or 3 unseen.
        if(serviceInterface != null && (ServiceClient.setStateIf(owner, 2, 4, serviceInterface) || ServiceClient.setStateIf(owner, 3, 4, serviceInterface))) {
            // Clears any earlier failure before notifying the listener, which gets a null hint
            // bundle.
            owner.connectionResult = null;
            BaseGmsClient.BaseConnectionCallbacks connectionListener = owner.connectionListener;
            if(connectionListener != null) {
                connectionListener.onConnected(null);
            }
            return true;
        }

        return false;
    }

    @Override  // app.connection.CallbackBase
    public final void onResolutionFailed(ConnectionResult result) {
        ResultCallback failedListener = this.owner.failedListener;
        if(failedListener != null) {
            failedListener.onResult(result);
        }

        System.currentTimeMillis();
    }
}
