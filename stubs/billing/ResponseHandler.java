// Stand-in for Play Billing's PurchasesResponseListener.
package billing;

import com.android.billingclient.api.AUx_2;

import java.util.List;

public interface ResponseHandler {
    void onListResponse(AUx_2 billingResult, List purchases);
}
