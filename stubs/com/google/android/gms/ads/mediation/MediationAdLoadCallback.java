// Stand-in for Google Mobile Ads mediation MediationAdLoadCallback.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback {
}
