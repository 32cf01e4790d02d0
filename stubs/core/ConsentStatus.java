// Stand-in for the consent SDK's answer to a consent info request.
package core;

import com.google.android.ump.ConsentInformation;

public class ConsentStatus {
    public ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus;
}
