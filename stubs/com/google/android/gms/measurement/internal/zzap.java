// Stand-in for the Google measurement app metadata answer, a Parcelable.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzap implements Parcelable {
    public static final Parcelable.Creator<zzap> CREATOR = new Parcelable.Creator<zzap>() {
        @Override
        public zzap createFromParcel(Parcel in) {
            return new zzap(in);
        }

        @Override
        public zzap[] newArray(int size) {
            return new zzap[size];
        }
    };
    public final Bundle extends_;

    public zzap(Bundle extends_) {
        this.extends_ = extends_;
    }

    private zzap(Parcel in) {
        this.extends_ = in.readBundle(zzap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(extends_);
    }
}
