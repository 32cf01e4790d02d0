package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.AbstractBinderCon;

/**
 * Proxied by ConfigServiceProxy, which uses code 1 for the sub-interface and code 2 for the int.
 */
public interface ConfigService extends IInterface {
    AbstractBinderCon getSubInterface() throws RemoteException;

    int getIntResult() throws RemoteException;
}
