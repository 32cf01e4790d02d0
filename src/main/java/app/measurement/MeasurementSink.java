/*
 * Declares the calls a measurement backend offers: reading identity, current screen and time,
 * logging event bundles, and reading or writing user and conditional properties addressed by
 * namespace and name.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementSink {

    String getOrigin();

    String getAppInstanceId();

    int getEventValue(String event);

    void setUserId(String user);

    String getAppName();

    String getCurrentScreen();

    void logEvent(Bundle params);

    void setConditionalProperty(Bundle props, String ns, String name);

    long getCurrentTime();

    Map getUserProperties(String event, String type, boolean includeInternal);

    List getConditionalProperties(String ns, String params);

    void setUserProperty(Bundle value, String param, String ns);

    void setScreenName(String name);
}
