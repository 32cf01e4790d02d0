// Stand-in for Play Billing's proxy activity; package_ receives the flow's result. Nothing starts
// it, as the client stand-in launches no flow.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver package_;
}
