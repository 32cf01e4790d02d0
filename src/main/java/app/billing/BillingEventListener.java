/*
 * Takes three kinds of billing callbacks for one BillingManager and feeds them back into it.
 * Purchase updates and purchase queries both acknowledge every purchased, unacknowledged item
 * through a PurchaseResultListener, tagged 0 for an update and 1 for a query. Product detail
 * answers replace manager.pendingList. The kind field is stored, but none of these methods reads
 * it.
 */
package app.billing;

import com.android.billingclient.api.AUx_2;
import com.android.billingclient.api.Purchase;

import billing.PurchaseListener;
import billing.QueryCallback;
import billing.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing client's listener for one BillingManager. Kind 0 takes purchase updates, kind 1
 * the product details of the upgrade screen; both take query results of existing purchases.
 */
public final class BillingEventListener implements PurchaseListener, QueryCallback, ResponseHandler {
    public final BillingManager manager;
    public final int kind;

    public BillingEventListener(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** A completed purchase shows the progress dialog, is acknowledged, then logged and sent. */
    @Override
    public void onPurchasesUpdated(AUx_2 billingResult, List purchases) {
        // A non-zero if__2 or a null list drops the whole callback, and nothing is retried here.
        if (billingResult.if__2 != 0 || purchases == null) {
            return;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // State 1 is a completed purchase. Already acknowledged purchases are skipped, so the
            // same purchase is not acknowledged twice.
            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                if (this.manager.activity != null) {
                    // The dialog is shown only while the manager still has an activity, but
                    // acknowledgement goes ahead either way.
                    this.manager.showActivityDialog();
                }
                this.manager.billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new PurchaseResultListener(this.manager, purchase, 0));
            }
        }
    }

    /** The product details feed the plans of the upgrade screen. */
    @Override
    public void onQueryResponse(AUx_2 billingResult, List productDetailsList) {
        if (billingResult.if__2 == 0 && productDetailsList != null) {
            // The list is copied, so later changes to the caller's list do not reach pendingList.
            // An error keeps the previous list.
            this.manager.pendingList = new ArrayList(productDetailsList);
        }
    }

    /** Existing purchases that were never acknowledged are acknowledged and sent. */
    @Override
    public void onListResponse(AUx_2 billingResult, List purchases) {
        if (billingResult.if__2 != 0 || purchases == null) {
            return;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                this.manager.billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new PurchaseResultListener(this.manager, purchase, 1));
            }
        }
    }
}
