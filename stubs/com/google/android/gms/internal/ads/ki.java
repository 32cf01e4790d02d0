// Stand-in for the ads SDK's display info telephony callback.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

/**
 * Implements no DisplayInfoListener here, so the platform never calls it back.
 */
public class ki extends TelephonyCallback {
    public final Qi monitor;

    public ki(Qi monitor) {
        this.monitor = monitor;
    }
}
