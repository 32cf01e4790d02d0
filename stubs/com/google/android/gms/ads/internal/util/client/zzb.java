// Stand-in for the Google Mobile Ads background executors.
package com.google.android.gms.ads.internal.util.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzb {
    public static final Executor if__2 = Executors.newCachedThreadPool();
    public static final Executor for_ = if__2;
}
