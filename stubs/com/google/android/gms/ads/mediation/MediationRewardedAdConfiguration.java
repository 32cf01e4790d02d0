// Stand-in for Google Mobile Ads mediation MediationRewardedAdConfiguration.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration {
}
