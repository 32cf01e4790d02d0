// Stand-in for the Google Mobile Ads initialization listener: completion reaches the initializer.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzex;

public final class zi implements Runnable {
    public final zzex initializer;
    public final int kind;

    public zi(zzex initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.complete();
    }
}
