// Stand-in for the Google Mobile Ads remote creator error.
package com.google.android.gms.ads.internal.util.client;

public final class zzr extends Exception {
    public zzr(Throwable cause) {
        super(cause);
    }
}
