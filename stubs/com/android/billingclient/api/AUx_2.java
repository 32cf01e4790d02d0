// Stand-in for Play Billing's BillingResult: a response code (if__2) and a debug message.
package com.android.billingclient.api;

public final class AUx_2 {
    public final int if__2;
    public final String for_;

    public AUx_2(int responseCode, String debugMessage) {
        this.if__2 = responseCode;
        this.for_ = debugMessage;
    }
}
