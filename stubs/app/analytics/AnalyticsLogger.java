// Stand-in for the analytics connector: events are written to the log (no analytics backend).
package app.analytics;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsLogger implements PersonalizationListener {
    /**
     * This only writes a log line, whereas the real connector sends the event on to Analytics.
     */
    public void logEvent(Bundle params, String origin, String name) {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
