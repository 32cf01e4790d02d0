// Stand-in for Google Mobile Ads ResponseInfo: which mediation adapter served an ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    /** The mediation adapter class name. */
    public String if__2() {
        return adapterClassName;
    }
}
