// Stand-in for the Google Mobile Ads overlay parcel: the objects held for open overlays by key.
package com.google.android.gms.ads.internal.overlay;

import java.util.concurrent.ConcurrentHashMap;

public class AdOverlayInfoParcel {
    /** Overlay objects by key. */
    public static final ConcurrentHashMap n = new ConcurrentHashMap();
}
