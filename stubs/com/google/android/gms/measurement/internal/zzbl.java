// Stand-in for the Google measurement event record: name, parameters, origin and time, a Parcelable.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzbl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbl> CREATOR = new Parcelable.Creator<zzbl>() {
        @Override
        public zzbl createFromParcel(Parcel in) {
            return new zzbl(in.readString(), new zzbg(in.readBundle(zzbl.class.getClassLoader())), in.readString(), in.readLong());
        }

        @Override
        public zzbl[] newArray(int size) {
            return new zzbl[size];
        }
    };
    public final String extends_;
    public final zzbg finally_;
    public final String package_;
    public final long private_;

    public zzbl(String extends_, zzbg finally_, String package_, long private_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
        this.private_ = private_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(extends_);
        out.writeBundle(finally_.extends_);
        out.writeString(package_);
        out.writeLong(private_);
    }

    @Override
    public String toString() {
        return "origin=" + package_ + ",name=" + extends_ + ",params=" + finally_;
    }
}
