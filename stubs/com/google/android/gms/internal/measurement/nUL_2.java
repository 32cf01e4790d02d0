// Stand-in for a Google SDK holder of two values (and a delegate's padding), merged from several internals.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class nUL_2 {
    public Object extends_;
    public Object finally_;
    public final int[] padding = new int[4];

    public nUL_2() {
    }

    public nUL_2(Object first, Object second) {
        this.extends_ = first;
        this.finally_ = second;
    }

    // A messenger over a Play services binder (extends_); SDK2's MessengerIpcClient sends through it.
    public nUL_2(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        this.extends_ = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        ((Messenger) this.extends_).send(message);
    }

    // Records the shadow padding given as left, top, right, bottom.
    public void final_(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }
}
