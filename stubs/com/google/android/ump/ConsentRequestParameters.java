// Stand-in for the User Messaging Platform ConsentRequestParameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;
    public final String adMobAppId;
    public final ConsentDebugSettings consentDebugSettings;

    /**
     * Public here, while the UMP class is built through ConsentRequestParameters.Builder.
     */
    public ConsentRequestParameters(boolean tagForUnderAgeOfConsent, String adMobAppId, ConsentDebugSettings consentDebugSettings) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.adMobAppId = adMobAppId;
        this.consentDebugSettings = consentDebugSettings;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public ConsentDebugSettings getConsentDebugSettings() {
        return consentDebugSettings;
    }

    /** The AdMob app id, or null. */
    public String zza() {
        return adMobAppId;
    }
}
