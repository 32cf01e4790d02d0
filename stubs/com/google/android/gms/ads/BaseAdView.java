// Stand-in for Google Mobile Ads BaseAdView: a banner view whose load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout implements LoadAdError.Callback {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    public OnPaidEventListener onPaidEventListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Null: the stand-in never fills an ad. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // Always fails with NO_FILL on the main looper here, unlike Google Mobile Ads, which sends
        // a real ad request.
        LoadAdError.postNoFill(this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(error);
        }
    }
}
