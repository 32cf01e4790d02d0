// Stand-in for the consent SDK's request controller: no consent service exists here, so it is
// never enabled and nothing is fetched.
package app.consent;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.fetch.ConsentFetcher;

public class ConsentController {
    /** The stored request state (when the next request may be sent). */
    public final StateStore stateStore = new StateStore();
    /** Loads the consent info and form. */
    public final ConsentFetcher fetcher = new ConsentFetcher();
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /** Number of retries scheduled. */
    public int retries;

    public boolean isEnabled() {
        return false;
    }

    /** Counts a postponed request; there is no service to ask again. */
    public void scheduleRetry() {
        retries++;
    }

    /** The stored time before which no new request is sent. */
    public static final class ConsentState {
        public Date nextRequestTime = new Date(0L);
    }

    public static final class StateStore {
        private final ConsentState state = new ConsentState();

        public ConsentState load() {
            return state;
        }
    }
}
