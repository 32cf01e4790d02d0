// Stand-in for the ads SDK's network availability flag.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class Z9 {
    /** The network is available. */
    public final AtomicBoolean throw_ = new AtomicBoolean();
}
