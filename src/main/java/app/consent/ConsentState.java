/*
 * Immutable holder that pairs an int code with the privacy-options requirement status and the form
 * data; all three fields are final and set only by the constructor.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentState {

    public final int code;
    public final ConsentInformation.PrivacyOptionsRequirementStatus status;
    public final StringPair form;

    public ConsentState(
            int code,
            ConsentInformation.PrivacyOptionsRequirementStatus status,
            StringPair form) {
        this.code = code;
        this.status = status;
        this.form = form;
    }
}
