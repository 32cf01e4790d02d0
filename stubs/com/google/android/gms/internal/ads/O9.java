// Stand-in for the Google Mobile Ads signal generator creator proxy.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface O9 {
    /** Creates a signal generator. */
    Object t3(IObjectWrapper context, b7 adapterCreator) throws RemoteException;
}
