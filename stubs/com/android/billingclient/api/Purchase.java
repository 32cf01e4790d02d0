// Stand-in for Play Billing's Purchase: the purchase JSON (if__2), its parsed form (new_) and
// the signature. The store stand-in never creates one; only a test builds it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String if__2;
    public final String for_;
    public final JSONObject new_;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.if__2 = originalJson;
        this.for_ = signature;
        this.new_ = new JSONObject(originalJson);
    }

    public String getPurchaseToken() {
        JSONObject json = this.new_;
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** 1 = purchased, 2 = pending (purchaseState 4 in the JSON). */
    public int getPurchaseState() {
        return this.new_.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public boolean isAcknowledged() {
        return this.new_.optBoolean("acknowledged", true);
    }
}
