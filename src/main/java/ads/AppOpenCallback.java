/*
 * Load callback for an app-open ad that stores the loaded ad and its load time in the given
 * PreferenceStore and attaches an AdClickListener to it.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import listeners.AdClickListener;

public final class AppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final PreferenceStore owner;

    public AppOpenCallback(PreferenceStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(AppOpenAd o) {
        AppOpenAd ad = (AppOpenAd) o;
        this.owner.appOpenAd = ad;
        // Time is in milliseconds since the epoch. A failed load leaves both fields as they were.
        owner.loadTime = (new Date()).getTime();
        owner.appOpenAd.else_(new AdClickListener(this, 5, ad));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
