// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import com.android.billingclient.api.AUx_2;

import java.util.List;

public interface QueryCallback {
    void onQueryResponse(AUx_2 billingResult, List productDetailsList);
}
