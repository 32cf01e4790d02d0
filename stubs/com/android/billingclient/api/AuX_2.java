// Stand-in for Play Billing's ProductDetails.PricingPhase: price in micros (field for_),
// formatted price for_(), ISO 8601 billing period if__2(), currency code new_().
package com.android.billingclient.api;

public final class AuX_2 {
    public final long for_;
    public final String formattedPrice;
    public final String billingPeriod;
    public final String currencyCode;

    public AuX_2(long priceAmountMicros, String formattedPrice, String billingPeriod, String currencyCode) {
        this.for_ = priceAmountMicros;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
        this.currencyCode = currencyCode;
    }

    public String for_() {
        return this.formattedPrice;
    }

    public String if__2() {
        return this.billingPeriod;
    }

    public String new_() {
        return this.currencyCode;
    }
}
