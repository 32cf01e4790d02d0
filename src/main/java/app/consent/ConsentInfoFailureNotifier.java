/*
 * Runnable that, when run, converts the stored FormException to a FormError and passes it to a
 * consent-info update failure listener, so the report reaches the listener on whatever thread runs
 * it.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentInfoFailureNotifier implements Runnable {
    public final int kind;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener listener;
    public final FormException errorSource;

    public ConsentInfoFailureNotifier(final ConsentInformation.OnConsentInfoUpdateFailureListener listener, final FormException errorSource, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.errorSource = errorSource;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so kind does not change the result.
        switch (kind) {
            case 0: {
                final FormError formError = this.errorSource.toFormError();
                this.listener.onConsentInfoUpdateFailure(formError);
                return;
            }
            default: {
                final FormError formError_ = this.errorSource.toFormError();
                this.listener.onConsentInfoUpdateFailure(formError_);
                return;
            }
        }
    }
}
