// Stand-in for the Google measurement conditional user property, a Parcelable: package, origin and
// its user property (package_).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzag> CREATOR = new Parcelable.Creator<zzag>() {
        @Override
        public zzag createFromParcel(Parcel in) {
            return new zzag(in);
        }

        @Override
        public zzag[] newArray(int size) {
            return new zzag[size];
        }
    };
    public final String extends_;
    public final String finally_;
    public final zzpm package_;

    public zzag(String extends_, String finally_, zzpm package_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
    }

    private zzag(Parcel in) {
        this.extends_ = in.readString();
        this.finally_ = in.readString();
        this.package_ = in.readParcelable(zzpm.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(extends_);
        out.writeString(finally_);
        out.writeParcelable(package_, flags);
    }
}
