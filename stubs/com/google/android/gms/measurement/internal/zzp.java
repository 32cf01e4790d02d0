// Stand-in for the Google measurement app record (app id and consent string), a Parcelable.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzp implements Parcelable {
    public static final Parcelable.Creator<zzp> CREATOR = new Parcelable.Creator<zzp>() {
        @Override
        public zzp createFromParcel(Parcel in) {
            return new zzp(in);
        }

        @Override
        public zzp[] newArray(int size) {
            return new zzp[size];
        }
    };
    public final String extends_;
    public final String i;

    public zzp(String extends_, String i) {
        this.extends_ = extends_;
        this.i = i;
    }

    private zzp(Parcel in) {
        this.extends_ = in.readString();
        this.i = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(extends_);
        out.writeString(i);
    }
}
