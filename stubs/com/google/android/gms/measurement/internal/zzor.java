// Stand-in for the Google measurement upload batches, a Parcelable.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzor implements Parcelable {
    public static final Parcelable.Creator<zzor> CREATOR = new Parcelable.Creator<zzor>() {
        @Override
        public zzor createFromParcel(Parcel in) {
            return new zzor(in);
        }

        @Override
        public zzor[] newArray(int size) {
            return new zzor[size];
        }
    };
    public final Bundle extends_;

    public zzor(Bundle extends_) {
        this.extends_ = extends_;
    }

    private zzor(Parcel in) {
        this.extends_ = in.readBundle(zzor.class.getClassLoader());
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
