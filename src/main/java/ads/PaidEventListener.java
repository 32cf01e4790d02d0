/*
 * Handles paid events for one ad by passing the AdValue, the ad unit id and a string read from the
 * stored object to AdsHelper.logPaidEvent, together with the splash activity.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.ads.e8;

import app.support.AdsHelper;

import video.collage.maker.mix.merge.activity.SplashActivity;

public final class PaidEventListener implements OnPaidEventListener {
    public final int in;
    public final SplashActivity activity;
    public final String adId;
    public final e8 nativeAd;

    public PaidEventListener(SplashActivity activity, String adId, e8 nativeAd, int x) {
        this.in = x;
        this.activity = activity;
        this.adId = adId;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Every case, including default, runs the same two statements, so the result does not
        // depend on in. Each event reads nativeAd.new_().if__2() afresh at the time it fires.
        switch(this.in) {
            case 0:
                String ptype = this.nativeAd.new_().if__2();
                AdsHelper.logPaidEvent(this.activity, adValue, this.adId, ptype);
                break;
            case 1:
                ptype = this.nativeAd.new_().if__2();
                AdsHelper.logPaidEvent(this.activity, adValue, this.adId, ptype);
                break;
            case 2:
                ptype = this.nativeAd.new_().if__2();
                AdsHelper.logPaidEvent(this.activity, adValue, this.adId, ptype);
                break;
            default:
                ptype = this.nativeAd.new_().if__2();
                AdsHelper.logPaidEvent(this.activity, adValue, this.adId, ptype);
                break;
        }
    }
}
