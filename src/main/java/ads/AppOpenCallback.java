package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.nUL_2;

import java.util.Date;

public final class AppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final PreferenceStore owner;

    public AppOpenCallback(PreferenceStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object o) {
        AppOpenAd ad = (AppOpenAd) o;
        this.owner.appOpenAd = ad;
        // Load time in milliseconds since the epoch, stored next to the ad.
        owner.loadTime = (new Date()).getTime();
        owner.appOpenAd.else_(new nUL_2(false, this, ad));
    }

    /**
     * A failure leaves the owner's previous ad and load time unchanged.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
