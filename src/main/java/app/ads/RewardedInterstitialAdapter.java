/*
 * A rewarded ad that passes its configuration, load callback and dispatcher unchanged to
 * BaseRewardedAd, so loading and callbacks come from the base class.
 */
package app.ads;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import app.common.Dispatcher;

public final class RewardedInterstitialAdapter extends BaseRewardedAd {
    public RewardedInterstitialAdapter(
            MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
            MediationAdLoadCallback mediationAdLoadCallback,
                                       Dispatcher dispatcher) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, dispatcher);
    }

    /**
     * This override is the only thing that differs from BaseRewardedAd: it reports the rewarded
     * interstitial experience type.
     */
    @Override
    public final AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
