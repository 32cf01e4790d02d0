// Stand-in for Play Billing's table of shared results.
package com.android.billingclient.api;

public final class nuL_2 {
    public static final AUx_2 else_ = new AUx_2(0, "");
    public static final AUx_2 new_ = new AUx_2(1, "The user cancelled the purchase flow.");
    public static final AUx_2 const_ = new AUx_2(-3, "Timeout communicating with service.");
    public static final AUx_2 public_ = new AUx_2(6, "An internal error occurred.");
    public static final AUx_2 try_ = new AUx_2(-1, "Service connection is disconnected.");
}
