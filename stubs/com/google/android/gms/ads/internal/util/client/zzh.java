// Stand-in for the ads SDK's logged response body.
package com.google.android.gms.ads.internal.util.client;

public final class zzh {
    public final byte[] bytes;

    public zzh(byte[] bytes) {
        this.bytes = bytes;
    }
}
