// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: its offer token (for_).
package com.android.billingclient.api;

public final class OneTimePurchaseOfferDetails {
    public final String for_;

    public OneTimePurchaseOfferDetails(String offerToken) {
        this.for_ = offerToken;
    }
}
