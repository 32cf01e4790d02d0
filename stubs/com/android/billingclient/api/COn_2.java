// Stand-in for Play Billing's service connection: the client (finally_) and the listener that
// if__2 tells the setup result.
package com.android.billingclient.api;

public final class COn_2 {
    public final aux_2 finally_;
    public final BillingClientStateListener listener;

    public COn_2(aux_2 client, BillingClientStateListener listener) {
        this.finally_ = client;
        this.listener = listener;
    }

    public void if__2(AUx_2 billingResult) {
        if (this.listener != null) {
            this.listener.onBillingSetupFinished(billingResult);
        }
    }
}
