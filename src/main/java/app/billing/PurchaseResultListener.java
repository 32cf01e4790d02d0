/*
 * Handles the billing result for one purchase acknowledgement. The kind set at construction picks
 * the branch. For kind 0, a result whose if__2 is 0 logs a confirm_purchased_with_google analytics
 * event with the order id, the manager's packageName and the purchase token, then passes the
 * purchase to BillingManager.logPurchase. For any other kind, the same result only calls
 * logPurchase. Results with any other if__2 value do nothing.
 */
package app.billing;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.AUx_2;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import app.media2.AnalyticsLogger;

public final class PurchaseResultListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final int kind;
    public final Purchase purchase;

    public PurchaseResultListener(BillingManager billingManager, Purchase purchase, int kind) {
        this.kind = kind;
        this.manager = billingManager;
        this.purchase = purchase;
    }

    public final void onPurchaseResult(AUx_2 billingResult) {
        switch (this.kind) {
            case 0:
                BillingManager billingManager = this.manager;
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Purchase purchase = this.purchase;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.if__2 == 0) {
                    // optString returns an empty string when orderId is absent, and the check
                    // below turns that into null, so the bundle then stores a null order id.
                    String optString = purchase.new_.optString("orderId");
                    String orderId = optString;
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    String packageId = billingManager.packageName;
                    String purchaseToken = purchase.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    String tokenPart1;
                    String tokenPart2;
                    // The token is split into two analytics parameters of at most 100 characters
                    if (purchaseToken.length() > 100) {
                        String substring = purchaseToken.substring(0, 100);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        String substring2 = purchaseToken.substring(100);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        tokenPart1 = substring;
                        tokenPart2 = substring2;
                    } else {
                        tokenPart1 = purchaseToken;
                        tokenPart2 = "EMPTY";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("purchase_order_id", orderId);
                    bundle.putString("purchase_package_id", packageId);
                    bundle.putString("purchase_token_part_1", tokenPart1);
                    bundle.putString("purchase_token_part_2", tokenPart2);
                    AnalyticsLogger.logAnalyticsEvent(bundle, "confirm_purchased_with_google");
                    billingManager.logPurchase(purchase);
                    return;
                }
                return;
            default:
                BillingManager billingManager2 = this.manager;
                Intrinsics.checkNotNullParameter(billingManager2, "this$0");
                Purchase purchase2 = this.purchase;
                Intrinsics.checkNotNullParameter(purchase2, "$purchase");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.if__2 == 0) {
                    billingManager2.logPurchase(purchase2);
                    return;
                }
                return;
        }
    }
}
