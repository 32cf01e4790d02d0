// Stand-in for the Google measurement upload options, a Parcelable.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzop implements Parcelable {
    public static final Parcelable.Creator<zzop> CREATOR = new Parcelable.Creator<zzop>() {
        @Override
        public zzop createFromParcel(Parcel in) {
            return new zzop(in);
        }

        @Override
        public zzop[] newArray(int size) {
            return new zzop[size];
        }
    };
    public final Bundle extends_;

    public zzop(Bundle extends_) {
        this.extends_ = extends_;
    }

    // The options of a request for batches of the given upload type.
    public static zzop import_(int uploadType) {
        Bundle options = new Bundle();
        options.putInt("upload_type", uploadType);
        return new zzop(options);
    }

    private zzop(Parcel in) {
        this.extends_ = in.readBundle(zzop.class.getClassLoader());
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
