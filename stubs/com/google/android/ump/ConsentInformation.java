// Stand-in for the User Messaging Platform ConsentInformation.
package com.google.android.ump;

/**
 * Unlike UMP's interface, declares no methods such as requestConsentInfoUpdate.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }
}
