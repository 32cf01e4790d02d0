// Stand-in for the Google measurement user property, a Parcelable; value is its string, long or
// double value (null: the property is cleared).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzpm extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzpm> CREATOR = new Parcelable.Creator<zzpm>() {
        @Override
        public zzpm createFromParcel(Parcel in) {
            return new zzpm(in);
        }

        @Override
        public zzpm[] newArray(int size) {
            return new zzpm[size];
        }
    };
    public final String extends_;
    public final String finally_;
    public final long package_;
    public Object value;

    public zzpm(String extends_, String finally_, long package_) {
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
    }

    private zzpm(Parcel in) {
        this.extends_ = in.readString();
        this.finally_ = in.readString();
        this.package_ = in.readLong();
        this.value = in.readValue(zzpm.class.getClassLoader());
    }

    public Object if__2() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(extends_);
        out.writeString(finally_);
        out.writeLong(package_);
        out.writeValue(value);
    }
}
