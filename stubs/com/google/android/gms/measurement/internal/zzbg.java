// Stand-in for the Google measurement event parameters: a bundle of values.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzbg {
    public final Bundle extends_;

    public zzbg(Bundle extends_) {
        this.extends_ = extends_;
    }

    // A copy of the parameters.
    public Bundle native_() {
        return new Bundle(extends_);
    }

    @Override
    public String toString() {
        return extends_.toString();
    }
}
