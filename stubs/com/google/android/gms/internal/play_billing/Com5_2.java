// Stand-in for Play Billing's logging and result helper.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.AUx_2;

public final class Com5_2 {
    /** Number of processors, read before some log calls. */
    public static final int if__2 = Runtime.getRuntime().availableProcessors();

    /** Logs a warning under the tag. */
    public static void else_(String tag) {
        Log.w(tag, "Billing warning.");
    }

    /** Reads the billing result from a billing activity's result intent. */
    public static AUx_2 new_(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new AUx_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new AUx_2(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : (code == null ? 0 : 6);
        return new AUx_2(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }
}
