// Stand-in for the consent SDK's stored-values source read into each consent request.
package app.consent;

import java.util.Map;

public interface ConfigProvider {
    Map getValues();
}
