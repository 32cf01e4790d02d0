// Stand-in for the ads SDK's player state: analytics collector, current output, listener set.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class OA {
    public final Collector d = new Collector();
    /** Current video output. */
    public Object t;
    public final Listeners implements_ = new Listeners();

    public static final class Collector {
        public final ArrayList events = new ArrayList();

        /** A new event handle. */
        public tB const_() {
            return new tB();
        }

        /** Records an event. */
        public void break_(tB handle, int kind, qo event) {
            events.add(event);
        }
    }

    public static final class Listeners {
        public final ArrayList queued = new ArrayList();

        /** Queues an event. */
        public void new_(int kind, iw event) {
            queued.add(event);
        }

        /** Delivers the queued events. */
        public void for_() {
            // Drops the queued events without calling any listener, unlike the player's listener
            // set, which hands each one out.
            queued.clear();
        }
    }
}
