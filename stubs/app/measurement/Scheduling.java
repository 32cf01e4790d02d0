// Stand-in for the event transport's scheduling policy (delay and maximum delay per priority).
package app.measurement;

import com.google.android.datatransport.Priority;

import java.util.Map;
import java.util.Set;

import clock.Clock;

public final class Scheduling {
    private Scheduling() {
    }

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public static final class Config {
        public final long delta;
        public final long maxAllowedDelay;
        public final Set<Flag> flags;

        public Config(long delta, long maxAllowedDelay, Set<Flag> flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }
    }

    /**
     * Unlike the transport library's SchedulerConfig, this only holds the per-priority configs and
     * computes no schedule delay.
     */
    public static final class Policy {
        public final Clock clock;
        public final Map<Priority, Config> configs;

        public Policy(Clock clock, Map<Priority, Config> configs) {
            this.clock = clock;
            this.configs = configs;
        }
    }
}
