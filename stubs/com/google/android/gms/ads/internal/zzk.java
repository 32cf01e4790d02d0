// Stand-in for the ads SDK's request timing owner: records stage latencies.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;

public class zzk {
    public final Timings volatile_ = new Timings();

    public static final class Timings {
        public final ArrayList records = new ArrayList();

        /** Records a finished stage. */
        public void return_(int stage, long latency) {
            records.add(stage + ":" + latency);
        }

        /** Records a failed stage. */
        public void switch_(int stage, long latency, Object detail, Object extra, String error) {
            records.add(stage + ":" + latency + ":" + error);
        }
    }
}
