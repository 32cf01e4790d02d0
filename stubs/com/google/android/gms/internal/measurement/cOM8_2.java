// Stand-in for a measurement remote config of an app: the number of event-editing scripts it holds and its sampling setting.
package com.google.android.gms.internal.measurement;

public class cOM8_2 {
    public int scriptCount;
    public boolean hasSampling;
    public final Sampling sampling = new Sampling();

    public int super_() {
        return scriptCount;
    }

    public boolean volatile_() {
        return hasSampling;
    }

    public Sampling throws_() {
        return sampling;
    }

    // The sampling setting: the percentage of users sampled in.
    public static final class Sampling {
        public int rate;

        public int super_() {
            return rate;
        }
    }
}
