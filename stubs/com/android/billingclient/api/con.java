// Stand-in for Play Billing's ProductDetails: subscription offers (this_, try_()), the one-time
// offer if__2() (null for a subscription) and the package name case_().
package com.android.billingclient.api;

import java.util.List;

public final class con {
    public final String productId;
    public final List<AUX_2> this_;
    public final OneTimePurchaseOfferDetails oneTimeOffer;
    public final String packageName;

    public con(String productId, List<AUX_2> subscriptionOffers, OneTimePurchaseOfferDetails oneTimeOffer, String packageName) {
        this.productId = productId;
        this.this_ = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
        this.packageName = packageName;
    }

    public List<AUX_2> try_() {
        return this.this_;
    }

    public OneTimePurchaseOfferDetails if__2() {
        return this.oneTimeOffer;
    }

    public String case_() {
        return this.packageName;
    }
}
