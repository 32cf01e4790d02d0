// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product details (if__2)
// and the chosen offer token, read from its builder (value, text).
package com.android.billingclient.api;

import app.upload.AppSetIdTask;

public final class Aux_2 {
    public final con if__2;
    public final String offerToken;

    public Aux_2(AppSetIdTask builder) {
        // Nothing is checked here, while Play Billing's builder requires the product details, and
        // an offer token for subscriptions.
        this.if__2 = (con) builder.value;
        this.offerToken = builder.text;
    }
}
