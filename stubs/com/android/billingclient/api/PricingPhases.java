// Stand-in for Play Billing's ProductDetails.PricingPhases: for_() is the list of AuX_2 phases.
package com.android.billingclient.api;

import java.util.List;

public final class PricingPhases {
    public final List<AuX_2> phases;

    public PricingPhases(List<AuX_2> phases) {
        this.phases = phases;
    }

    public List<AuX_2> for_() {
        return this.phases;
    }
}
