// Stand-in for Firebase Remote Config's settings (the minimum fetch interval in seconds).
package com.google.android.gms.internal.ads;

public final class cOm1_2 {
    public long if__2;
}
