// Stand-in for the Google measurement flag context: the app context the flags are read for.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class lpT5 {
    public final Context if__2;
    public final Object for_;

    public lpT5(Context context, Object supplier) {
        this.if__2 = context;
        this.for_ = supplier;
    }
}
