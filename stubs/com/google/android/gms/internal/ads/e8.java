// Stand-in for the Google Mobile Ads native ad implementation (assets of one loaded native ad).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

public class e8 extends NativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public Object mediaContent;
    public ResponseInfo responseInfo;
    public OnPaidEventListener paidEventListener;
    /** Icon. */
    public d8 new_;

    /** Headline. */
    public String for_() {
        return headline;
    }

    /** Body. */
    public String if__2() {
        return body;
    }

    /** Call to action. */
    public String else_() {
        return callToAction;
    }

    /** Advertiser. */
    public String case_() {
        return advertiser;
    }

    /** Star rating. */
    public Double this_() {
        return starRating;
    }

    /** Media content. */
    public Object goto_() {
        return mediaContent;
    }

    /** Response info. */
    public ResponseInfo new_() {
        return responseInfo;
    }

    /** Sets the paid event listener. */
    public void break_(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }
}
