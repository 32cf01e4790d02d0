// Stand-in for the ads SDK's default advertising id info.
package com.google.android.gms.internal.ads;

public final class Np {
    public static final D0_2 if__2 = new D0_2();
}
