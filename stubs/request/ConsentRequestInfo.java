// Stand-in for the consent SDK's consent info request.
package request;

import java.util.List;
import java.util.Map;

public final class ConsentRequestInfo {
    public final int kind;
    public Map storedValues;
    public List debugParams;
    public String appId;
    public boolean tagForUnderAgeOfConsent;
    public String languageTag;
    public Object platformInfo;
    public Object screenInfo;
    public Object appInfo;
    public Object queue;

    public ConsentRequestInfo(int kind) {
        this.kind = kind;
    }
}
