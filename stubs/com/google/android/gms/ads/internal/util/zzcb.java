// Stand-in for the ads SDK's preference watcher registry.
package com.google.android.gms.ads.internal.util;

import java.util.ArrayList;

public class zzcb {
    /** Watched entries. */
    public final ArrayList for_ = new ArrayList();
}
