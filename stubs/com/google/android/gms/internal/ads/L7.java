// Stand-in for the ads SDK's media track group.
package com.google.android.gms.internal.ads;

public class L7 {
    /** Track count. */
    public int if__2;
}
