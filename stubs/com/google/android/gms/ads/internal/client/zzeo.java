// Stand-in for the Google Mobile Ads background initialization task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzeo implements Runnable {
    public final zzex initializer;
    public final Context context;

    public zzeo(zzex initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.for_(context);
    }
}
