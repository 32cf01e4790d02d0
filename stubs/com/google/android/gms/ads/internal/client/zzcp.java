// Stand-in for the Google Mobile Ads client API (remote creator of ad managers).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.b7;
import com.google.android.gms.internal.ads.d7;

public interface zzcp {
    /** Creates a banner ad manager. */
    Object t1(IObjectWrapper context, zzs adSize, String adUnitId, d7 options, int version) throws RemoteException;

    /** Creates a search ad manager. */
    Object M0(IObjectWrapper context, zzs adSize, String adUnitId, int version) throws RemoteException;

    /** Creates a signal generator. */
    Object W(IObjectWrapper context, b7 adapterCreator, int version) throws RemoteException;
}
