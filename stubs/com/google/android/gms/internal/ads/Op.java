// Stand-in for the ads SDK's default app set id info.
package com.google.android.gms.internal.ads;

public final class Op {
    public static final D0_2 if__2 = new D0_2();
}
