/*
 * Adapts separate success and failure listeners into one object that implements both consent-form
 * load callbacks, so a single instance can be passed wherever either is needed. Each callback
 * passes its argument unchanged to the matching stored listener. Neither listener is checked for
 * null, so a null listener throws when its callback fires.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadDelegate implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;

    /**
     * Takes the success listener first and the failure listener second, the opposite of the field
     * declaration order.
     */
    public ConsentFormLoadDelegate(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        this.successListener = onConsentFormLoadSuccessListener;
        this.failureListener = onConsentFormLoadFailureListener;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(final FormError formError) {
        this.failureListener.onConsentFormLoadFailure(formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        this.successListener.onConsentFormLoadSuccess(consentForm);
    }
}
