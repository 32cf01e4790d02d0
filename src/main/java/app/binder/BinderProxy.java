/*
 * Wraps a remote IBinder for hand-written Parcel calls. A subclass gets a request from
 * obtainParcel, writes its arguments, and sends it with transact or transactOneway, both of which
 * always recycle the request. A two-way call hands the reply back for the caller to read and
 * recycle.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the Play services binder proxies: the remote binder, the interface descriptor written
 * at the head of each request, and the merged-class kind the subclasses pass on.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    /** A proxy of an interface that writes no descriptor. */
    public BinderProxy(IBinder remote) {
        // With a null descriptor, obtainParcel skips the interface token.
        this(remote, null, 0);
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A request parcel that starts with the interface descriptor. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        if (this.descriptor != null) {
            data.writeInterfaceToken(this.descriptor);
        }
        return data;
    }

    /** Sends the request and returns the reply after its exception header; the request is recycled. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException throws the remote side's exception, when the reply carries one, before
            // any result is read.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a one-way request; the request is recycled. */
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // No reply parcel is passed, because a one-way call returns without waiting for the
            // other side.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
