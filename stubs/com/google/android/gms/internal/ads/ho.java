// Stand-in for the ads SDK's future holder.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class ho {
    public Future package_;
}
