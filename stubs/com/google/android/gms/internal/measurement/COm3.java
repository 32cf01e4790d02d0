// Stand-in for the measurement SDK's remote event listener interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface COm3 {
    void r2(long eventId, Bundle extras, String targetPackage, String originPackage) throws RemoteException;
}
