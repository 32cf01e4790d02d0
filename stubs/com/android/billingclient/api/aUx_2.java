// Stand-in for Play Billing's BillingFlowParams: package-name flag (if__2), subscription update
// params (for_), and the product details params list (new_).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class aUx_2 {
    public boolean if__2;
    public Object for_;
    public ArrayList try_;
    public List new_;
}
