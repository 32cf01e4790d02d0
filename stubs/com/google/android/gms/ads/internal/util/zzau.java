// Stand-in for the Google Mobile Ads debug gesture helper of an ad overlay.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public class zzau {
    public final Context context;
    public String new_;
    public String case_;
    public String try_;

    public zzau(Context context) {
        this.context = context;
    }

    /** Receives a touch; the stand-in has no debug menu to open. */
    public void if__2(MotionEvent event) {
    }
}
