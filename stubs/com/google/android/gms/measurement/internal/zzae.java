// Stand-in for the Google measurement upload batch status, a Parcelable: the queued row, the
// upload outcome (1 = uploaded) and the associated Google Signal row.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzae implements Parcelable {
    public static final Parcelable.Creator<zzae> CREATOR = new Parcelable.Creator<zzae>() {
        @Override
        public zzae createFromParcel(Parcel in) {
            return new zzae(in);
        }

        @Override
        public zzae[] newArray(int size) {
            return new zzae[size];
        }
    };

    public final long extends_;
    public final int finally_;
    public final long package_;

    public zzae(long extends_, int finally_, long package_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
    }

    private zzae(Parcel in) {
        this.extends_ = in.readLong();
        this.finally_ = in.readInt();
        this.package_ = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(extends_);
        out.writeInt(finally_);
        out.writeLong(package_);
    }
}
