// Stand-in for Google Mobile Ads VideoController.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzeb;

public final class VideoController {
    public zzeb delegate;

    /** Sets the delegate. */
    public void if__2(zzeb delegate) {
        this.delegate = delegate;
    }
}
