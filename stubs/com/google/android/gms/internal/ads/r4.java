// Stand-in for the Google Mobile Ads initialization flags: both off.
package com.google.android.gms.internal.ads;

public final class r4 {
    public static final L3 if__2 = new L3(Boolean.FALSE);
    public static final L3 for_ = new L3(Boolean.FALSE);
}
