// Stand-in for the ads SDK's player event (handle, payload, time).
package com.google.android.gms.internal.ads;

public final class qo {
    public final tB handle;
    public final Object payload;
    public final long time;

    public qo(tB handle, Object payload, long time) {
        this.handle = handle;
        this.payload = payload;
        this.time = time;
    }
}
