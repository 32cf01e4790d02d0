// Stand-in for the measurement service's result receiver (a bundle of results).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface COM2_2 {
    void if__2(Bundle result) throws RemoteException;
}
