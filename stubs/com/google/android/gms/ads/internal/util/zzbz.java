// Stand-in for the ads SDK's watched preference keys (file name to key set).
package com.google.android.gms.ads.internal.util;

import java.util.HashMap;

public class zzbz {
    public final HashMap if__2 = new HashMap();
}
