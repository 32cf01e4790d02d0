/*
 * Dispatches incoming binder transactions according to a group number fixed at construction. Group
 * 0 checks the interface token, then defers to the overridable handleTransaction. Group 2 decodes
 * callback parcels for several codes and hands only code 8 on to NuL_2 through a posted task.
 * Group 3 reads one integer reply and uses it to complete the future reachable from a cON_2
 * instance. Any other group falls back to Binder's default handling.
 */
package app.parcel2;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import activity.callbacks.TaskRunnable;

import app.image.InvalidTagMessages;

import com.android.billingclient.api.cON_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.NuL_2;
import com.google.android.gms.internal.play_billing.LPT9_2;
import com.google.android.gms.internal.play_billing.LpT9_2;
import com.google.android.gms.internal.play_billing.a;
import com.google.android.gms.internal.play_billing.auX_2;
import com.google.android.gms.internal.play_billing.lPT9_2;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class BinderStub extends Binder implements IInterface {

    // Selects which binder interface onTransact serves for this instance.
    public final int transactionGroup;

    @Override
    public IBinder asBinder() {
        int i = transactionGroup;
        return this;
    }

    /**
     * Returns true when the code was handled and false when it is unknown, which Binder reports
     * back to the caller as an unhandled transaction.
     */
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (transactionGroup) {
            case 0:
                // 16777215 is IBinder.LAST_CALL_TRANSACTION (0x00FFFFFF). Codes above it are
                // system transactions that Binder.onTransact handles first. If Binder declines
                // one, it falls through to handleTransaction without an interface check.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // Must be the first read: it consumes the token written by writeInterfaceToken
                    // and throws SecurityException when the token does not match this stub's
                    // descriptor.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // With the base handleTransaction, every user code returns false, so group 0
                // instances need a subclass override to accept anything.
                return handleTransaction(i, parcel, parcel2);
            case 2:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Each case reads its arguments in the order the sender wrote them, then rejects
                // leftover bytes before writing an empty success reply.
                switch (i) {
                    case 3:
                        ConnectionResult connectionResult = (ConnectionResult) ParcelUtils.readNullableParcelable(parcel, ConnectionResult.CREATOR);
                        zaa accountResult = (zaa) ParcelUtils.readNullableParcelable(parcel, zaa.CREATOR);
                        // Throws BadParcelableException if any bytes remain, so a sender that
                        // writes extra fields fails instead of being partly read.
                        ParcelUtils.enforceFullyConsumed(parcel);
                        parcel2.writeNoException();
                        break;
                    case 4:
                        Status status = (Status) ParcelUtils.readNullableParcelable(parcel, Status.CREATOR);
                        ParcelUtils.enforceFullyConsumed(parcel);
                        parcel2.writeNoException();
                        break;
                    case 6:
                        Status status2 = (Status) ParcelUtils.readNullableParcelable(parcel, Status.CREATOR);
                        ParcelUtils.enforceFullyConsumed(parcel);
                        parcel2.writeNoException();
                        break;
                    case 7:
                        Status status3 = (Status) ParcelUtils.readNullableParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readNullableParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelUtils.enforceFullyConsumed(parcel);
                        parcel2.writeNoException();
                        break;
                    case 8:
                        zak response = (zak) ParcelUtils.readNullableParcelable(parcel, zak.CREATOR);
                        ParcelUtils.enforceFullyConsumed(parcel);
                        // Group 2 code 8 requires this instance to be a NuL_2; any other subclass
                        // gets a ClassCastException here.
                        NuL_2 callbacks = (NuL_2) this;
                        // Wraps the response in a TaskRunnable tagged 8 and posts it through
                        // callbacks.package_ rather than handling it on the binder thread.
                        TaskRunnable task = new TaskRunnable(callbacks, 8, response);
                        callbacks.package_.post(task);
                        parcel2.writeNoException();
                        break;
                    case 9:
                        zag consentResponse = (zag) ParcelUtils.readNullableParcelable(parcel, zag.CREATOR);
                        ParcelUtils.enforceFullyConsumed(parcel);
                        parcel2.writeNoException();
                        break;
                    // Unlisted codes, including 1, 2 and 5, return false without writing a reply.
                    default:
                        return false;
                }
                return true;
            case 3:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // The cast runs before the code check, so a group 3 instance that is not a cON_2
                // fails on every user transaction.
                cON_2 billingStub = (cON_2) this;
                if (i == 1) {
                    int readInt = parcel.readInt();
                    int flag = auX_2.if__2;
                    // This performs the same leftover-bytes check as enforceFullyConsumed, written
                    // inline.
                    int remaining = parcel.dataAvail();
                    if (remaining > 0) {
                        throw new BadParcelableException(InvalidTagMessages.concat(remaining, "Parcel data not fully consumed, unread size: "));
                    }
                    Integer value = readInt;
                    lPT9_2 completer = billingStub.finally_;
                    // try_ is set before the holder is examined, so it is true even when no holder
                    // is present.
                    completer.try_ = true;
                    a holder = completer.for_;
                    if (holder != null) {
                        LPT9_2 future = holder.finally_;
                        future.getClass();
                        // The three references on the completer are cleared only when continue_
                        // reports success. A later reply then finds for_ null and changes nothing.
                        if (LpT9_2.continue_.continue_(future, null, value)) {
                            LpT9_2.try_(future);
                            completer.if__2 = null;
                            completer.for_ = null;
                            completer.new_ = null;
                        }
                    }
                    // Code 1 returns true without writing to parcel2, whether or not a future was
                    // completed.
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    /**
     * This is the group 0 extension point, with parcel positioned just after the interface token.
     * The default of false marks every code as unhandled.
     */
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    /**
     * Fixes the group at 0 and registers this object under the descriptor, so queryLocalInterface
     * with that descriptor returns it in-process.
     */
    public BinderStub(String str) {
        this.transactionGroup = 0;
        attachInterface(this, str);
    }

    /**
     * Unlike the descriptor constructor, this one attaches no interface, so getInterfaceDescriptor
     * and local lookup rely on the subclass.
     */
    public BinderStub(int i) {
        this.transactionGroup = i;
    }
}
