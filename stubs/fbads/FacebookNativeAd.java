// Stand-in for the Audience Network mediation native ad: holds the Mobile Ads callback (no ad is loaded here).
package fbads;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookNativeAd {
    public MediationNativeAdCallback adCallback;
}
