// Stand-in for Play Billing's PurchasesUpdatedListener.
package billing;

import com.android.billingclient.api.AUx_2;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(AUx_2 billingResult, List purchases);
}
