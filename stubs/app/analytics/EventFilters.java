// Stand-in for the analytics connector's filter of event names that are not forwarded (none here).
package app.analytics;

import java.util.Collections;
import java.util.Set;

public final class EventFilters {
    public static final Set<String> ignoredEvents = Collections.emptySet();

    private EventFilters() {
    }
}
