// Stand-in for the Google measurement trigger uri, a Parcelable.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzog implements Parcelable {
    public static final Parcelable.Creator<zzog> CREATOR = new Parcelable.Creator<zzog>() {
        @Override
        public zzog createFromParcel(Parcel in) {
            return new zzog(in);
        }

        @Override
        public zzog[] newArray(int size) {
            return new zzog[size];
        }
    };
    public final String extends_;
    public final long finally_;
    public final int package_;

    public zzog(String extends_, long finally_, int package_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
    }

    private zzog(Parcel in) {
        this.extends_ = in.readString();
        this.finally_ = in.readLong();
        this.package_ = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(extends_);
        out.writeLong(finally_);
        out.writeInt(package_);
    }
}
