// Stand-in for the ads SDK's media format.
package com.google.android.gms.internal.ads;

public class cON_2 {
    /** Sample MIME type. */
    public String final_;
    /** Channel count. */
    public int private_ = -1;
    /** Sample rate. */
    public int abstract_ = -1;
}
