// Stand-in for the Play Billing client: there is no store, so it answers unpaid. Connecting
// succeeds, product details come from a small catalogue stand-in, a purchase flow ends as
// cancelled, and no existing purchase is ever returned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.PurchaseListener;
import billing.QueryCallback;
import billing.ResponseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class aux_2 {
    /** Holder of the purchases-updated listener (package_). */
    public static final class Listeners {
        public final Object package_;

        public Listeners(Object listener) {
            this.package_ = listener;
        }
    }

    public final Listeners case_;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;

    public aux_2(Object pendingPurchases, Context context, PurchaseListener listener) {
        this.context = context.getApplicationContext();
        this.case_ = new Listeners(listener);
    }

    public aux_2(Object pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    public void super_(int state) {
        this.state = state;
    }

    /** Records a billing result for the given action. */
    public void switch_(int event, int action, AUx_2 billingResult) {
        Log.d("BillingClient", "action " + action + " event " + event + " response " + billingResult.if__2);
    }

    /** startConnection: the stand-in connects at once and reports success on the main thread. */
    public void else_(BillingClientStateListener listener) {
        super_(1);
        COn_2 connection = new COn_2(this, listener);
        this.mainHandler.post(() -> {
            super_(2);
            connection.if__2(nuL_2.else_);
        });
    }

    /** queryProductDetailsAsync over a list of Con_2 products: the catalogue entries that exist. */
    public void package_(Object productList, QueryCallback listener) {
        ArrayList details = new ArrayList();
        if (productList instanceof List) {
            for (Object entry : (List) productList) {
                con product = catalogue(((Con_2) entry).productId, ((Con_2) entry).productType);
                if (product != null) {
                    details.add(product);
                }
            }
        }
        AUx_2 result = this.state == 2 ? nuL_2.else_ : nuL_2.try_;
        this.mainHandler.post(() -> listener.onQueryResponse(result, result.if__2 == 0 ? details : new ArrayList()));
    }

    /** queryPurchasesAsync: no purchase exists in the stand-in store. */
    public void finally_(Object params, ResponseHandler listener) {
        AUx_2 result = this.state == 2 ? nuL_2.else_ : nuL_2.try_;
        this.mainHandler.post(() -> listener.onListResponse(result, new ArrayList()));
    }

    /** acknowledgePurchase: the stand-in store holds no purchase to acknowledge. */
    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        AUx_2 result = this.state == 2 ? new AUx_2(8, "Item is not owned by the user.") : nuL_2.try_;
        this.mainHandler.post(() -> listener.onPurchaseResult(result));
    }

    /** launchBillingFlow: no purchase is made; the flow ends as cancelled by the user. */
    public AUx_2 new_(Activity activity, aUx_2 params) {
        // The activity and params are never read and no purchase screen opens, unlike Play
        // Billing, which shows its purchase screen over that activity; connected, the result is
        // response 1, otherwise -1.
        AUx_2 result = this.state == 2 ? nuL_2.new_ : nuL_2.try_;
        PurchaseListener listener = (PurchaseListener) this.case_.package_;
        if (listener != null) {
            this.mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    /**
     * Stand-in for the store catalogue (what the Play Console holds for this app): one
     * subscription with a monthly and a yearly base plan.
     */
    public con catalogue(String productId, String productType) {
        if (!"basic_subscription".equals(productId) || !"subs".equals(productType)) {
            return null;
        }
        AUX_2 monthly = new AUX_2("basic-subscription-base-plan-monthly", null, "monthly-offer-token",
                new PricingPhases(Arrays.asList(new AuX_2(4990000L, "$4.99", "P1M", "USD"))));
        AUX_2 yearly = new AUX_2("basic-subscription-base-plan-yearly", null, "yearly-offer-token",
                new PricingPhases(Arrays.asList(new AuX_2(29990000L, "$29.99", "P1Y", "USD"))));
        return new con(productId, Arrays.asList(monthly, yearly), null, this.context.getPackageName());
    }
}
