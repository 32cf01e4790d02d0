// Stand-in for a Play Billing internal value holder read through for_().
package com.google.android.gms.internal.play_billing;

public interface lpT8_2 {
    Object for_();
}
