// Stand-in for Play Billing's testing client (used when the manifest enables billing overrides
// testing); it behaves as the plain client stand-in.
package com.android.billingclient.api;

import android.content.Context;

import billing.PurchaseListener;

public final class CON_2 extends aux_2 {
    public CON_2(Object pendingPurchases, Context context, PurchaseListener listener) {
        super(pendingPurchases, context, listener);
    }

    public CON_2(Object pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }

    /** Records a billing-testing error result for the given action. */
    public void continue_(int errorCode, int action, AUx_2 billingResult) {
        switch_(errorCode, action, billingResult);
    }
}
