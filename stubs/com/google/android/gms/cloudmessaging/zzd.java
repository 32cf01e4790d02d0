// Stand-in for Play services cloud messaging's parcelable messenger: a Messenger over the binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzd implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.ipc.ParcelCreator(1);

    public final Messenger extends_;

    public zzd(IBinder binder) {
        this.extends_ = new Messenger(binder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.extends_.getBinder());
    }
}
