/*
 * Listens for the billing client to connect and then asks for the product details of the manager's
 * product list, with the results going to a BillingEventListener of kind 1.
 */
package sync;

import com.android.billingclient.api.AUx_2;
import com.android.billingclient.api.BillingClientStateListener;

import app.billing.BillingEventListener;
import app.billing.BillingManager;

/**
 * Billing connection listener (Object target, int kind). Kind 25: once BillingManager's client is
 * connected, the product details of its products (pendingPurchases) are queried.
 */
public final class SyncCallback implements BillingClientStateListener {
    public final Object target;
    public final int kind;

    public SyncCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(AUx_2 billingResult) {
        BillingManager manager = (BillingManager) this.target;
        // The query runs only when if__2 is 0, the client exists and the product list is
        // non-empty; otherwise nothing is requested.
        if (billingResult.if__2 == 0 && manager.billingClient != null && manager.pendingPurchases != null
                && !manager.pendingPurchases.isEmpty()) {
            // The manager and kind 1 go to the listener that gets the query result.
            manager.billingClient.package_(manager.pendingPurchases, new BillingEventListener(manager, 1));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The next purchase attempt finds no product list until the app connects again.
    }
}
