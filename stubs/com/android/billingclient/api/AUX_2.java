// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: base plan id (if__2),
// offer id (for_, null for a base plan), offer token (new_) and pricing phases if__2().
package com.android.billingclient.api;

public final class AUX_2 {
    public final String if__2;
    public final String for_;
    public final String new_;
    public final PricingPhases pricingPhases;

    public AUX_2(String basePlanId, String offerId, String offerToken, PricingPhases pricingPhases) {
        this.if__2 = basePlanId;
        this.for_ = offerId;
        this.new_ = offerToken;
        this.pricingPhases = pricingPhases;
    }

    public PricingPhases if__2() {
        return this.pricingPhases;
    }
}
