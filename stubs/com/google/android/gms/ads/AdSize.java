// Stand-in for Google Mobile Ads AdSize: a width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set for an inline adaptive banner size. */
    public boolean try_;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
