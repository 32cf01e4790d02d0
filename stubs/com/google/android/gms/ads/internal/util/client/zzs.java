// Stand-in for the Google Mobile Ads remote creator loader: no remote module.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzag;

public final class zzs {
    /** Loads the named remote creator; there is none. */
    public static Object if__2(Context context, String className, zzag lookup) throws zzr {
        throw new zzr(new ClassNotFoundException(className));
    }
}
