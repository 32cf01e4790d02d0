// Stand-in for the Google Mobile Ads remote ad manager.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzby {
    /** The video controller delegate. */
    zzeb class_() throws RemoteException;
}
