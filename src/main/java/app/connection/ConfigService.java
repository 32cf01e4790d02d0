/*
 * Binder interface with two remote calls, one returning a wrapped sub-interface and one an int.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ConfigService extends IInterface {
    IObjectWrapper getSubInterface() throws RemoteException;

    int getIntResult() throws RemoteException;
}
