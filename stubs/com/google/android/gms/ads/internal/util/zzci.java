// Stand-in for the ads SDK's broadcast receiver registry: receivers by filter.
package com.google.android.gms.ads.internal.util;

import java.util.WeakHashMap;

public class zzci {
    /** Receivers and their intent filters. */
    public final WeakHashMap for_ = new WeakHashMap();
}
