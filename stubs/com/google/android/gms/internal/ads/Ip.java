// Stand-in for the ads SDK's app and SDK version info.
package com.google.android.gms.internal.ads;

public class Ip {
    /** Google app id. */
    public String for_;
    /** SDK version. */
    public String if__2;
    /** Google Play services version. */
    public String new_;
}
