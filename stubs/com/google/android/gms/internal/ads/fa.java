// Stand-in for the ads SDK's direct executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class fa {
    public static final Executor goto_ = Runnable::run;
}
