// Stand-in for the Google Mobile Ads native ad image (icon).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class d8 {
    /** Drawable. */
    public Drawable for_;
}
