// Stand-in for the ads SDK's remote ad listener.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbl {
    /** Ad failed with an error code. */
    void throws_(int errorCode) throws RemoteException;
}
