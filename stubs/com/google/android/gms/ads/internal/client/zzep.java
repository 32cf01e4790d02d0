// Stand-in for the Google Mobile Ads background initialization task (second executor).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzep implements Runnable {
    public final zzex initializer;
    public final Context context;

    public zzep(zzex initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.for_(context);
    }
}
