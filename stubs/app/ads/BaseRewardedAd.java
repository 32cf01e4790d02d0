// Stand-in for the Audience Network mediation adapter's rewarded ad (base of the rewarded interstitial).
package app.ads;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import app.common.Dispatcher;

public class BaseRewardedAd {
    public final MediationRewardedAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final Dispatcher adFactory;

    /**
     * Only stores its arguments; the adapter's rewarded ad also loads and shows the ad.
     */
    public BaseRewardedAd(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback loadCallback, Dispatcher adFactory) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
        this.adFactory = adFactory;
    }

    public AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED;
    }
}
