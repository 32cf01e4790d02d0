// Stand-in for the ads SDK's ad response (parts from three futures).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class rj {
    public final uj request;
    public final JSONObject json;
    public final P8 signals;

    public rj(uj request, JSONObject json, P8 signals) {
        this.request = request;
        this.json = json;
        this.signals = signals;
    }
}
